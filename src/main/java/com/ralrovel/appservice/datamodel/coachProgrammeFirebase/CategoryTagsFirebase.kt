package com.ralrovel.appservice.datamodel.coachProgrammeFirebase

/**
 * An element of category_tags; the mapper reads none of its keys.
 */
class CategoryTagsFirebase
