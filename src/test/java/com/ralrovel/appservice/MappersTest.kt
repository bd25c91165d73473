/*
 * Unit tests of two content mappers that run without the app. One checks MessageMapper's handling
 * of blank styled text. The other round-trips through TipsWithPracticesDbMapper, which must keep
 * each ordered practice paired with its own practice.
 */
package com.ralrovel.appservice

import com.ralrovel.appservice.datamodel.OrderedPractice
import com.ralrovel.appservice.datamodel.Practice
import com.ralrovel.appservice.datamodel.Tips
import com.ralrovel.appservice.mappers.MessageMapper
import com.ralrovel.appservice.mappers.dbmapper.TipsWithPracticesDbMapper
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
        // The body " Hello " comes out trimmed as Hello, and a styled_message of a single space
        // counts as not styled.
        val model = MessageMapper().map(TodayMessageFields(message = message))
        assertEquals("Hello", model.body)
        assertFalse(model.isStyled)
    }

    @Test
    fun eachOrderedPracticeOfAStoredTipKeepsItsOwnPractice() {
        fun practice(id: String) = Practice(id, id, "", false, false, false, null, null, emptyList(), "", emptyList(), "", "")
        val tip = Tips("t1", listOf(OrderedPractice("o1", "t1", 1, practice("p1")), OrderedPractice("o2", "t1", 2, practice("p2"))))
        val mapper = TipsWithPracticesDbMapper()
        // After map and then reverse, each ordered practice must carry its own practice id: p1,
        // then p2.
        assertEquals(listOf("p1", "p2"), mapper.reverse(mapper.map(tip)).orderedPractices.map { it.practice?.id })
    }
}
