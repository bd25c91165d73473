/*
 * Copies key, value and type between ConfigModel and ConfigEntity unchanged, except that a null
 * stored type reads back as an empty string.
 */
package com.ralrovel.appservice.mappers.dbmapper

import com.ralrovel.appservice.datamodel.ConfigModel
import com.ralrovel.appservice.db.entity.ConfigEntity
import com.ralrovel.appservice.mappers.Mapper

class ConfigDbMapper : Mapper<ConfigModel, ConfigEntity>() {
    override fun map(from: ConfigModel) = ConfigEntity(key = from.key, value = from.value, type = from.type)

    override fun reverse(to: ConfigEntity)  = ConfigModel(key = to.key, value = to.value, type = to.type ?: "")
}
