/*
 * Builds Tips from a coaching tip by turning each ordered practice entry into an OrderedPractice,
 * with the practice itself mapped by the held PracticeMapper.
 */
package com.ralrovel.appservice.mappers

import com.ralrovel.appservice.datamodel.OrderedPractice
import com.ralrovel.appservice.datamodel.Tips
import com.ralrovel.tasks.coaching.GetCoachingContentQuery

class TipsMapper : Mapper<GetCoachingContentQuery.Tip, Tips>() {

    private val practiceMapper = PracticeMapper()

    override fun map(from: GetCoachingContentQuery.Tip): Tips {
        return Tips(
            id = from.id.toString(),
            orderedPractices = from.ordered_practices.map {
                // Each OrderedPractice repeats the parent tip's id as tipId, which ties every
                // entry back to its tip. Entries keep the query's list order, while order carries
                // the server's value.
                OrderedPractice(
                    id = it.ordered_practice.id.toString(),
                    tipId = from.id.toString(),
                    order = it.ordered_practice.order,
                    practice = practiceMapper.map(it.ordered_practice.practice.fragments.practiceFields)
                )
            }
        )
    }

    override fun reverse(to: Tips): GetCoachingContentQuery.Tip {
        TODO("Not yet implemented")
    }
}
