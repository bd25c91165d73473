/*
 * Stores journeys in a local database through two DAOs and reads them back, converting between
 * JourneyModel and database entities with mapper instances kept for the object's lifetime. Reading
 * maps each row stored for a category back to a model and wraps the list with getResponse. Saving
 * writes the journey, sections, order-practices, practices and tags as separate batches, then the
 * link rows that join them through a private helper. The bookmark methods pass their flag directly
 * to the journey DAO.
 */
package com.ralrovel.appservice.db.persistent

import com.ralrovel.appservice.datamodel.JourneyModel
import com.ralrovel.appservice.db.dao.ContentDao
import com.ralrovel.appservice.db.dao.JourneyDao
import com.ralrovel.appservice.db.entity.TagEntity
import com.ralrovel.appservice.db.entity.journey.JourneyWithFilterTagEntity
import com.ralrovel.appservice.db.entity.journey.JourneyWithSectionEntity
import com.ralrovel.appservice.db.entity.journey.JourneyWithTagEntity
import com.ralrovel.appservice.db.entity.journey.orderPractice.JourneyOrderPracticeWithPracticeEntity
import com.ralrovel.appservice.db.entity.journey.practice.JourneyPracticeWithTagEntity
import com.ralrovel.appservice.db.entity.journey.section.JourneySectionWithOrderPracticeEntity
import com.ralrovel.appservice.local.JourneyPersistentLocalStorage
import com.ralrovel.appservice.mappers.dbmapper.JourneyDbMapper
import com.ralrovel.appservice.mappers.dbmapper.JourneyOrderPracticeDbMapper
import com.ralrovel.appservice.mappers.dbmapper.JourneyPracticeDbMapper
import com.ralrovel.appservice.mappers.dbmapper.JourneySectionDbMapper
import com.ralrovel.appservice.mappers.dbmapper.JourneyWithRelationDbMapper
import com.ralrovel.appservice.mappers.dbmapper.TagDbMapper
import com.ralrovel.appservice.utils.UseCaseResult
import com.ralrovel.appservice.utils.getResponse

class JourneyLocalStorage(
    private val dao: JourneyDao,
    private val daoContent: ContentDao,
) : JourneyPersistentLocalStorage {

    /**
     * One mapper of each kind is created per instance and reused by every call;
     * journeyWithRelationDbMapper serves only reading, the others only saving.
     */
    private val tagDbMapper = TagDbMapper()
    private val journeyDbMapper = JourneyDbMapper()
    private val journeyOrderPracticeDbMapper = JourneyOrderPracticeDbMapper()
    private val journeyPracticeDbMapper = JourneyPracticeDbMapper()
    private val journeySectionDbMapper = JourneySectionDbMapper()
    private val journeyWithRelationDbMapper = JourneyWithRelationDbMapper()

    override suspend fun getJourneyContent(categoryId: String): UseCaseResult<List<JourneyModel>> {

        // The list keeps one entry per row.
        val list = dao.getJourneys(categoryId).map {
            // reverse rebuilds a JourneyModel from a stored journey with its relations; a category
            // with no rows gives an empty list to getResponse.
            it.let { journeyWithRelationDbMapper.reverse(it) }
        }
        return getResponse(list)
    }


    override suspend fun saveJourneyContent(journey: JourneyModel) {

        // The journey row is written before any of the rows that refer to it.
        dao.saveJourney(journeyDbMapper.map(journey))

        // save journey section
        dao.saveJourneySections(journey.journeySection.sortedBy { it.order }
            .map { journeySectionDbMapper.map(it) })


        // save journey order-practice
        val journeyOrderPractices =
            journey.journeySection.sortedBy { it.order }.map { journeySection ->
                journeySection.orderPractices.sortedBy { it.order }.map { journeyOrderPractice ->
                    journeyOrderPracticeDbMapper.map(
                        journeyOrderPractice
                    )
                }
            }.flatten()

        // Order-practices of all sections are flattened into one list, in section order and then
        // in order within each section; e.g. sections ordered 1 and 2 with two order-practices
        // each give four entities, section 1's two first.
        dao.saveJourneyOrderPractices(journeyOrderPractices)


        // save journey-practices
        val journeyPractices = journey.journeySection.sortedBy { it.order }
            .map { journeySection ->
                journeySection.orderPractices.sortedBy { it.order }
                    .mapNotNull { journeyOrderPractice ->
                        journeyOrderPractice.practice?.let { journeyPracticeDbMapper.map(it) }
                    }
            }.flatten()

        dao.saveJourneyPractices(journeyPractices)


        //save tag
        val tags = mutableListOf<TagEntity>()
        journey.tag?.let { tag ->
            tags.add(tagDbMapper.map(tag))
        }

        journey.filterTags.sortedBy { it.order }.map { tag ->
            tags.add(tagDbMapper.map(tag))
        }

        // An order-practice with no practice adds no tags here.
        journey.journeySection.sortedBy { it.order }.map { journeySection ->
            journeySection.orderPractices.sortedBy { it.order }
                .map { journeyOrderPractice ->
                    journeyOrderPractice.practice?.let { journeyPractice ->
                        journeyPractice.tags.sortedBy { it.order }.map { tag ->
                            tags.add(tagDbMapper.map(tag))
                        }
                    }
                }
        }
        daoContent.saveTag(tags)


        // save relations
        saveJourneyContentWithRelations(journey)
    }

    /**
     * Walks the same model tree as saveJourneyContent, but unsorted, building one list of pair
     * rows per relation, each holding the parent id and then the child id.
     */
    private suspend fun saveJourneyContentWithRelations(journey: JourneyModel) {
        val journeyWithTag = arrayListOf<JourneyWithTagEntity>()

        val journeyWithFilterTag = arrayListOf<JourneyWithFilterTagEntity>()

        val journeyWithSection = arrayListOf<JourneyWithSectionEntity>()
        val journeySectionWithOrderPractice = arrayListOf<JourneySectionWithOrderPracticeEntity>()

        val journeyOrderPracticeWithPractice =
            arrayListOf<JourneyOrderPracticeWithPracticeEntity>()
        val journeyPracticeWithTag = arrayListOf<JourneyPracticeWithTagEntity>()

        // Only the journey-to-tag row needs the tag; the other link rows are built without it.
        journey.tag?.let { journeyTag ->
            journeyWithTag.add(JourneyWithTagEntity(journey.id, journeyTag.id))
        }
        // Each filter tag gives one row pairing journey.id with tag.id.
        journey.filterTags.map { tag ->
            journeyWithFilterTag.add(JourneyWithFilterTagEntity(journey.id, tag.id))
        }
        journey.journeySection.map { section ->
            journeyWithSection.add(JourneyWithSectionEntity(journey.id, section.id))

            section.orderPractices.map { orderPractice ->
                journeySectionWithOrderPractice.add(
                    JourneySectionWithOrderPracticeEntity(
                        section.id,
                        orderPractice.id
                    )
                )

                // Practice links and practice-tag links are built only when the order-practice has
                // a practice.
                orderPractice.practice?.let { practice ->
                    journeyOrderPracticeWithPractice.add(
                        JourneyOrderPracticeWithPracticeEntity(
                            orderPractice.id, practice.id
                        )
                    )
                    practice.tags.map { tag ->
                        journeyPracticeWithTag.add(
                            JourneyPracticeWithTagEntity(
                                practice.id, tag.id
                            )
                        )
                    }
                }
            }
        }

        // Every list is passed to its DAO call even when empty, e.g. journeyWithTag for a journey
        // with no tag.
        dao.saveJourneyWithTag(journeyWithTag)

        dao.saveJourneyWithFilterTags(journeyWithFilterTag)

        dao.saveJourneyWithSections(journeyWithSection)
        dao.saveJourneySectionWithOrderPractice(journeySectionWithOrderPractice)

        dao.saveJourneyOrderPracticeWithPractice(journeyOrderPracticeWithPractice)
        dao.saveJourneyPracticeWithTag(journeyPracticeWithTag)
    }

    /**
     * Neither bookmark method maps data or returns a result; both forward id and flag to the DAO.
     */
    override suspend fun bookmarkJourneyCategoryLocally(id: String, isSaved: Boolean) {
        dao.bookmarkJourneyCategory(id, isSaved)
    }

    override suspend fun bookmarkJourneyPracticeLocally(id: String, isSaved: Boolean) {
        dao.bookmarkJourneyPractice(id, isSaved)
    }
}
