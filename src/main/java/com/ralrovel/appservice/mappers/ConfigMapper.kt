/*
 * Copies a config fragment's key and value into ConfigModel, and stores its type as the enum's raw
 * string value rather than as the enum itself.
 */
package com.ralrovel.appservice.mappers

import com.ralrovel.appservice.datamodel.ConfigModel
import com.ralrovel.tasks.fragment.ConfigFields

class ConfigMapper : Mapper<ConfigFields, ConfigModel>() {

    override fun map(from: ConfigFields): ConfigModel = ConfigModel(
        key = from.key,
        value = from.value,
        type = from.type.rawValue
    )

    override fun reverse(to: ConfigModel): ConfigFields {
        TODO("Not yet implemented")
    }

}
