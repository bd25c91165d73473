package com.ralrovel.appservice

import com.ralrovel.appservice.mappers.MessageMapper
import com.ralrovel.tasks.fragment.TodayMessageFields
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/** Rules the server's content passes through on its way to the screens. */
class MappersTest {

    @Test
    fun aMessageWithBlankStyledTextShowsItsPlainBody() {
        val message = TodayMessageFields.Message(
            id = "m1", body = " Hello ", styled_message = " ", link = null, type = null, practice_type = null,
            duration = null, thumbnail_image = null, title = null, link_content_id = null
        )
        val model = MessageMapper().map(TodayMessageFields(message = message))
        assertEquals("Hello", model.body)
        assertFalse(model.isStyled)
    }
}
