/*
 * Maps one coach_programme object in a GraphQL response to an immutable Kotlin value, and writes
 * it back out, using the Apollo runtime's ResponseReader and ResponseFieldMarshaller. The
 * companion's invoke reads each top-level field through the shared RESPONSE_FIELDS array and hands
 * nested objects to the invoke of the matching nested class. Each nested class reads its own
 * __typename and then passes the same reader to a Fragments holder, which builds a fragment model
 * such as AssetFields or CoachFields. marshaller walks the same array by the same indexes, so both
 * reading and writing depend on every index pointing at the field it names. FRAGMENT_DEFINITION
 * holds the GraphQL selection these fields mirror.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.ralrovel.tasks.type.CustomType

/**
 * Holds the coach_programme selection. Non-null properties are filled with !! in invoke, so a
 * missing required value fails during parsing instead of showing up later as null. Only the four
 * Boolean? properties may be null, which matches the optional flag true in their RESPONSE_FIELDS
 * entries. The __typename default applies only when the class is built by hand, because invoke
 * always passes the value read from the response.
 */
data class CoachProgrammePreviewFields(
  val __typename: String = "coach_programme",
  val id: Any,
  val intro: Intro,
  val name: String,
  val description: String,
  val badge_image_id: Any,
  val badge: Badge,
  val coaches: List<Coach>,
  val is_new: Boolean,
  val is_live: Boolean,
  val body_tag: Body_tag,
  val category_tags: List<Category_tag>,
  val start_date: Any,
  val is_started: Boolean?,
  val is_saved: Boolean?,
  val cover_image: Cover_image,
  val agreement_presented: Boolean?,
  val agreements: List<Agreement>,
  val benefits: List<Benefit>,
  val sessions: List<Session>,
  val reviews: List<Review>,
  val is_subscribed_for_notification: Boolean?,
  val available_on_android: Boolean
) : GraphqlFragment {
  /**
   * Builds a writer callback that replays this object's values into a ResponseWriter, index by
   * index through RESPONSE_FIELDS. Nested objects and list items are written by their own
   * marshaller, so the output has the same shape that invoke reads.
   */
  override fun marshaller(): ResponseFieldMarshaller =
      ResponseFieldMarshaller {
    it.writeString(RESPONSE_FIELDS[0], this@CoachProgrammePreviewFields.__typename)
    // The cast holds only because index 1 was built with forCustomType. If an entry were inserted
    // ahead of it in RESPONSE_FIELDS, index 1 would name the __typename or a string field, and
    // this cast would throw ClassCastException at write time. The same holds for indexes 5 and 12.
    it.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@CoachProgrammePreviewFields.id)
    // writeObject takes the child's marshaller, so the intro's own __typename and asset fragment
    // are written inside this field's object rather than beside it.
    it.writeObject(RESPONSE_FIELDS[2], this@CoachProgrammePreviewFields.intro.marshaller())
    it.writeString(RESPONSE_FIELDS[3], this@CoachProgrammePreviewFields.name)
    it.writeString(RESPONSE_FIELDS[4], this@CoachProgrammePreviewFields.description)
    it.writeCustom(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField, this@CoachProgrammePreviewFields.badge_image_id)
    it.writeObject(RESPONSE_FIELDS[6], this@CoachProgrammePreviewFields.badge.marshaller())
    // Each coach item is written through Coach.marshaller in list order, so the written list keeps
    // the order the server returned under the order_by argument.
    it.writeList(RESPONSE_FIELDS[7], this@CoachProgrammePreviewFields.coaches) { value, listItemWriter ->
      value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
    }
    // is_new and is_live are non-null Booleans, so they are always written as true or false.
    it.writeBoolean(RESPONSE_FIELDS[8], this@CoachProgrammePreviewFields.is_new)
    it.writeBoolean(RESPONSE_FIELDS[9], this@CoachProgrammePreviewFields.is_live)
    it.writeObject(RESPONSE_FIELDS[10], this@CoachProgrammePreviewFields.body_tag.marshaller())
    // Category tags are written one object per item; an empty list writes no items.
    it.writeList(RESPONSE_FIELDS[11], this@CoachProgrammePreviewFields.category_tags) { value, listItemWriter ->
      value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
    }
    // start_date goes through the TIMESTAMP custom type declared at index 12, with whatever object
    // the property holds.
    it.writeCustom(RESPONSE_FIELDS[12] as ResponseField.CustomTypeField, this@CoachProgrammePreviewFields.start_date)
    // is_started is Boolean?, and writeBoolean takes it as is, so an absent flag is written back
    // as null rather than as false.
    it.writeBoolean(RESPONSE_FIELDS[13], this@CoachProgrammePreviewFields.is_started)
    it.writeBoolean(RESPONSE_FIELDS[14], this@CoachProgrammePreviewFields.is_saved)
    // cover_image uses the asset fragment, as intro and badge do, but through its own Cover_image
    // wrapper.
    it.writeObject(RESPONSE_FIELDS[15], this@CoachProgrammePreviewFields.cover_image.marshaller())
    it.writeBoolean(RESPONSE_FIELDS[16], this@CoachProgrammePreviewFields.agreement_presented)
    // agreements, benefits, sessions and reviews follow the same per-item pattern as coaches. Each
    // item is handed to the wrapper that carries its fragment.
    it.writeList(RESPONSE_FIELDS[17], this@CoachProgrammePreviewFields.agreements) { value, listItemWriter ->
      value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
    }
    it.writeList(RESPONSE_FIELDS[18], this@CoachProgrammePreviewFields.benefits) { value, listItemWriter ->
      value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
    }
    it.writeList(RESPONSE_FIELDS[19], this@CoachProgrammePreviewFields.sessions) { value, listItemWriter ->
      value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
    }
    it.writeList(RESPONSE_FIELDS[20], this@CoachProgrammePreviewFields.reviews) { value, listItemWriter ->
      value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
    }
    it.writeBoolean(RESPONSE_FIELDS[21], this@CoachProgrammePreviewFields.is_subscribed_for_notification)
    // available_on_android sits at the last index, 22. The array holds 23 entries, one per
    // constructor property, and this block writes each index from 0 to 22 exactly once.
    it.writeBoolean(RESPONSE_FIELDS[22], this@CoachProgrammePreviewFields.available_on_android)
  }

  /**
   * Wraps the intro asset. In the response, __typename sits beside the assetFields fields on the
   * same object, and Fragments holds the parsed AssetFields model.
   */
  data class Intro(
    val __typename: String = "asset",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename and then lets the fragment write into the same writer, not into a nested
     * object, so the fragment's fields end up beside __typename as they are in the response.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], this@Intro.__typename)
      this@Intro.fragments.marshaller().marshal(it)
    }

    /**
     * Holds the model built from the ...assetFields spread inside the intro selection.
     */
    data class Fragments(
      val assetFields: AssetFields
    ) {
      /**
       * writeFragment gives the AssetFields marshaller the current writer, so its fields merge
       * into the enclosing intro object.
       */
      fun marshaller(): ResponseFieldMarshaller =
          ResponseFieldMarshaller { writer -> writer.writeFragment(this@Fragments.assetFields.marshaller()) }

      companion object {
        /**
         * The only entry is a forFragment field under the __typename key, and readFragment in
         * invoke below is its only user.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Reads AssetFields from the same reader that Intro.invoke received. The !! throws
         * NullPointerException if readFragment yields null, so a missing fragment aborts parsing
         * of the whole programme.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val assetFields = reader.readFragment<AssetFields>(RESPONSE_FIELDS[0]) { reader ->
            AssetFields(reader)
          }!!
          return Fragments(
              assetFields
          )
        }

        /**
         * Wraps invoke for callers that take a ResponseFieldMapper instead of a reader function.
         */
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { Fragments(it) }
      }
    }

    companion object {
      /**
       * Both string entries carry the __typename name. This class reads and writes only index 0.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Intro {
        // __typename is declared required (optional flag false), so a null here throws before the
        // fragment is read.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Fragments gets this same reader, not a child reader, because the fragment fields live on
        // the intro object itself.
        val fragments = Fragments(reader)

        return Intro(
            __typename,
            fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Intro> = ResponseFieldMapper.invoke { Intro(it) }
    }
  }

  /**
   * Same layout as Intro, for the badge asset: __typename plus an AssetFields fragment read from
   * the same object.
   */
  data class Badge(
    val __typename: String = "asset",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], this@Badge.__typename)
      this@Badge.fragments.marshaller().marshal(it)
    }

    data class Fragments(
      val assetFields: AssetFields
    ) {
      fun marshaller(): ResponseFieldMarshaller =
          ResponseFieldMarshaller { writer -> writer.writeFragment(this@Fragments.assetFields.marshaller()) }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * As in Intro.Fragments, the !! makes a null badge fragment fail the parse.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val assetFields = reader.readFragment<AssetFields>(RESPONSE_FIELDS[0]) { reader ->
            AssetFields(reader)
          }!!
          return Fragments(
              assetFields
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { Fragments(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads the badge's __typename and then its fragment from one reader. The type name read
       * here replaces the default "asset".
       */
      operator fun invoke(reader: ResponseReader): Badge {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)

        return Badge(
            __typename,
            fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Badge> = ResponseFieldMapper.invoke { Badge(it) }
    }
  }

  /**
   * Inner coach object inside each coach_programme_coach entry. It carries the ...coachFields
   * spread, parsed into CoachFields.
   */
  data class Coach1(
    val __typename: String = "coach",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], this@Coach1.__typename)
      this@Coach1.fragments.marshaller().marshal(it)
    }

    data class Fragments(
      val coachFields: CoachFields
    ) {
      fun marshaller(): ResponseFieldMarshaller =
          ResponseFieldMarshaller { writer -> writer.writeFragment(this@Fragments.coachFields.marshaller()) }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Builds CoachFields from the inner coach object's own fields. A null result throws and
         * aborts parsing of the whole programme, not just this coach.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val coachFields = reader.readFragment<CoachFields>(RESPONSE_FIELDS[0]) { reader ->
            CoachFields(reader)
          }!!
          return Fragments(
              coachFields
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { Fragments(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Called from Coach.invoke with the reader scoped to the coach field.
       */
      operator fun invoke(reader: ResponseReader): Coach1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)

        return Coach1(
            __typename,
            fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Coach1> = ResponseFieldMapper.invoke { Coach1(it) }
    }
  }

  /**
   * One element of the coaches list. Unlike the other wrappers it has no fragment of its own.
   * Instead it nests a Coach1 object under the coach key, which mirrors the coach { ... } block in
   * FRAGMENT_DEFINITION.
   */
  data class Coach(
    val __typename: String = "coach_programme_coach",
    val coach: Coach1
  ) {
    /**
     * Writes coach as a nested object through writeObject, unlike the fragment wrappers, which
     * write into their own object.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], this@Coach.__typename)
      it.writeObject(RESPONSE_FIELDS[1], this@Coach.coach.marshaller())
    }

    companion object {
      /**
       * Here index 1 is a real object field named coach, so the two entries differ and both are
       * read and written.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("coach", "coach", null, false, null)
      )

      /**
       * readObject gives Coach1.invoke a reader scoped to the coach object. The !! makes a null
       * coach fail the parse, so no list entry is kept without its coach.
       */
      operator fun invoke(reader: ResponseReader): Coach {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val coach = reader.readObject<Coach1>(RESPONSE_FIELDS[1]) { reader ->
          Coach1(reader)
        }!!

        return Coach(
            __typename,
            coach
        )
      }

      fun Mapper(): ResponseFieldMapper<Coach> = ResponseFieldMapper.invoke { Coach(it) }
    }
  }

  /**
   * Single body tag object with typename "tag". It carries the ...tagFields spread, parsed into
   * TagFields.
   */
  data class Body_tag(
    val __typename: String = "tag",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], this@Body_tag.__typename)
      this@Body_tag.fragments.marshaller().marshal(it)
    }

    data class Fragments(
      val tagFields: TagFields
    ) {
      fun marshaller(): ResponseFieldMarshaller =
          ResponseFieldMarshaller { writer -> writer.writeFragment(this@Fragments.tagFields.marshaller()) }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * A null TagFields result throws, so body_tag must always carry its fragment fields.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val tagFields = reader.readFragment<TagFields>(RESPONSE_FIELDS[0]) { reader ->
            TagFields(reader)
          }!!
          return Fragments(
              tagFields
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { Fragments(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Called once per programme, from the top-level invoke for index 10.
       */
      operator fun invoke(reader: ResponseReader): Body_tag {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)

        return Body_tag(
            __typename,
            fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Body_tag> = ResponseFieldMapper.invoke { Body_tag(it) }
    }
  }

  /**
   * One element of category_tags, with typename coach_programme_category_tag, carrying a
   * CategoryTagFields fragment.
   */
  data class Category_tag(
    val __typename: String = "coach_programme_category_tag",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], this@Category_tag.__typename)
      this@Category_tag.fragments.marshaller().marshal(it)
    }

    data class Fragments(
      val categoryTagFields: CategoryTagFields
    ) {
      fun marshaller(): ResponseFieldMarshaller =
          ResponseFieldMarshaller { writer -> writer.writeFragment(this@Fragments.categoryTagFields.marshaller()) }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          val categoryTagFields = reader.readFragment<CategoryTagFields>(RESPONSE_FIELDS[0]) { reader ->
            CategoryTagFields(reader)
          }!!
          return Fragments(
              categoryTagFields
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { Fragments(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * The top-level readList at index 11 calls this once per list item.
       */
      operator fun invoke(reader: ResponseReader): Category_tag {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)

        return Category_tag(
            __typename,
            fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Category_tag> = ResponseFieldMapper.invoke { Category_tag(it) }
    }
  }

  /**
   * Third asset wrapper, after Intro and Badge. Its structure matches theirs, but it is a distinct
   * type, so an edit to one wrapper does not reach the others.
   */
  data class Cover_image(
    val __typename: String = "asset",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], this@Cover_image.__typename)
      this@Cover_image.fragments.marshaller().marshal(it)
    }

    data class Fragments(
      val assetFields: AssetFields
    ) {
      fun marshaller(): ResponseFieldMarshaller =
          ResponseFieldMarshaller { writer -> writer.writeFragment(this@Fragments.assetFields.marshaller()) }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          val assetFields = reader.readFragment<AssetFields>(RESPONSE_FIELDS[0]) { reader ->
            AssetFields(reader)
          }!!
          return Fragments(
              assetFields
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { Fragments(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * The top-level invoke calls this for index 15 with a reader scoped to the cover_image
       * object.
       */
      operator fun invoke(reader: ResponseReader): Cover_image {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)

        return Cover_image(
            __typename,
            fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Cover_image> = ResponseFieldMapper.invoke { Cover_image(it) }
    }
  }

  /**
   * One element of agreements, with typename commitment_agreements, holding an AgreementsFields
   * fragment.
   */
  data class Agreement(
    val __typename: String = "commitment_agreements",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], this@Agreement.__typename)
      this@Agreement.fragments.marshaller().marshal(it)
    }

    data class Fragments(
      val agreementsFields: AgreementsFields
    ) {
      fun marshaller(): ResponseFieldMarshaller =
          ResponseFieldMarshaller { writer -> writer.writeFragment(this@Fragments.agreementsFields.marshaller()) }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // A null AgreementsFields throws, so every agreement item must carry its fragment
          // fields.
          val agreementsFields = reader.readFragment<AgreementsFields>(RESPONSE_FIELDS[0]) { reader ->
            AgreementsFields(reader)
          }!!
          return Fragments(
              agreementsFields
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { Fragments(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Agreement {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)

        return Agreement(
            __typename,
            fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Agreement> = ResponseFieldMapper.invoke { Agreement(it) }
    }
  }

  /**
   * One element of benefits, holding a BenefitsFields fragment. The top-level invoke reads one per
   * item from index 18.
   */
  data class Benefit(
    val __typename: String = "coach_programme_benefit",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], this@Benefit.__typename)
      this@Benefit.fragments.marshaller().marshal(it)
    }

    data class Fragments(
      val benefitsFields: BenefitsFields
    ) {
      fun marshaller(): ResponseFieldMarshaller =
          ResponseFieldMarshaller { writer -> writer.writeFragment(this@Fragments.benefitsFields.marshaller()) }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          val benefitsFields = reader.readFragment<BenefitsFields>(RESPONSE_FIELDS[0]) { reader ->
            BenefitsFields(reader)
          }!!
          return Fragments(
              benefitsFields
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { Fragments(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Benefit {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)

        return Benefit(
            __typename,
            fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Benefit> = ResponseFieldMapper.invoke { Benefit(it) }
    }
  }

  /**
   * One element of sessions. Its fragment is SessionsPreviewFields, which matches the
   * ...sessionsPreviewFields spread in FRAGMENT_DEFINITION.
   */
  data class Session(
    val __typename: String = "coach_programme_sessions",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], this@Session.__typename)
      this@Session.fragments.marshaller().marshal(it)
    }

    data class Fragments(
      val sessionsPreviewFields: SessionsPreviewFields
    ) {
      fun marshaller(): ResponseFieldMarshaller =
          ResponseFieldMarshaller { writer -> writer.writeFragment(this@Fragments.sessionsPreviewFields.marshaller()) }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // Reads the session fragment from the session object's own reader. A null fragment
          // throws and aborts parsing of the whole programme.
          val sessionsPreviewFields =
              reader.readFragment<SessionsPreviewFields>(RESPONSE_FIELDS[0]) { reader ->
                SessionsPreviewFields(reader)
              }!!
          return Fragments(
              sessionsPreviewFields
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { Fragments(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Session {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)

        return Session(
            __typename,
            fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Session> = ResponseFieldMapper.invoke { Session(it) }
    }
  }

  /**
   * One element of reviews, carrying CourseReviewFields parsed from the ...courseReviewFields
   * spread. The top-level invoke reads one per item from index 20.
   */
  data class Review(
    val __typename: String = "coach_programme_reviews",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], this@Review.__typename)
      this@Review.fragments.marshaller().marshal(it)
    }

    data class Fragments(
      val courseReviewFields: CourseReviewFields
    ) {
      fun marshaller(): ResponseFieldMarshaller =
          ResponseFieldMarshaller { writer -> writer.writeFragment(this@Fragments.courseReviewFields.marshaller()) }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          val courseReviewFields = reader.readFragment<CourseReviewFields>(RESPONSE_FIELDS[0]) { reader ->
            CourseReviewFields(reader)
          }!!
          return Fragments(
              courseReviewFields
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { Fragments(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Review {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)

        return Review(
            __typename,
            fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Review> = ResponseFieldMapper.invoke { Review(it) }
    }
  }

  /**
   * Holds the field table, the GraphQL text and the parsing entry points for the top-level type.
   */
  companion object {
    /**
     * Index order here is the contract for both marshaller and invoke. There are 23 entries, from
     * index 0 (__typename) to index 22 (available_on_android). The fourth argument is the optional
     * flag, and it is true only for is_started, is_saved, agreement_presented and
     * is_subscribed_for_notification, the four nullable properties. The coaches entry carries the
     * argument map order_by: [{order: asc}], the same argument written in FRAGMENT_DEFINITION.
     * Adding, removing or reordering an entry shifts every later index in both methods.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("id", "id", null, false, CustomType.UUID, null),
      ResponseField.forObject("intro", "intro", null, false, null),
      ResponseField.forString("name", "name", null, false, null),
      ResponseField.forString("description", "description", null, false, null),
      ResponseField.forCustomType("badge_image_id", "badge_image_id", null, false, CustomType.UUID, null),
      ResponseField.forObject("badge", "badge", null, false, null),
      ResponseField.forList("coaches", "coaches", mapOf<String, Any?>("order_by" to listOf(mapOf<String, Any?>("order" to "asc"))),
          false, null),
      ResponseField.forBoolean("is_new", "is_new", null, false, null),
      ResponseField.forBoolean("is_live", "is_live", null, false, null),
      ResponseField.forObject("body_tag", "body_tag", null, false, null),
      ResponseField.forList("category_tags", "category_tags", null, false, null),
      ResponseField.forCustomType("start_date", "start_date", null, false, CustomType.TIMESTAMP, null),
      ResponseField.forBoolean("is_started", "is_started", null, true, null),
      ResponseField.forBoolean("is_saved", "is_saved", null, true, null),
      ResponseField.forObject("cover_image", "cover_image", null, false, null),
      ResponseField.forBoolean("agreement_presented", "agreement_presented", null, true, null),
      ResponseField.forList("agreements", "agreements", null, false, null),
      ResponseField.forList("benefits", "benefits", null, false, null),
      ResponseField.forList("sessions", "sessions", null, false, null),
      ResponseField.forList("reviews", "reviews", null, false, null),
      ResponseField.forBoolean("is_subscribed_for_notification", "is_subscribed_for_notification", null, true, null),
      ResponseField.forBoolean("available_on_android", "available_on_android", null, false, null)
    )

    /**
     * GraphQL text of this fragment. trimMargin strips leading whitespace through each | marker.
     * Each selected field corresponds to one RESPONSE_FIELDS entry, and each fragment spread to
     * one nested wrapper. If one side is edited without the other, the parsed shape no longer
     * matches the requested one.
     */
    val FRAGMENT_DEFINITION: String = 
        """fragment coachProgrammePreviewFields on coach_programme {
          |  __typename
          |  id
          |  intro {
          |    __typename
          |    ...assetFields
          |  }
          |  name
          |  description
          |  badge_image_id
          |  badge {
          |    __typename
          |    ...assetFields
          |  }
          |  coaches(order_by: [{order: asc}]) {
          |    __typename
          |    coach {
          |      __typename
          |      ...coachFields
          |    }
          |  }
          |  is_new
          |  is_live
          |  body_tag {
          |    __typename
          |    ...tagFields
          |  }
          |  category_tags {
          |    __typename
          |    ...categoryTagFields
          |  }
          |  start_date
          |  is_started
          |  is_saved
          |  cover_image {
          |    __typename
          |    ...assetFields
          |  }
          |  agreement_presented
          |  agreements {
          |    __typename
          |    ...agreementsFields
          |  }
          |  benefits {
          |    __typename
          |    ...benefitsFields
          |  }
          |  sessions {
          |    __typename
          |    ...sessionsPreviewFields
          |  }
          |  reviews {
          |    __typename
          |    ...courseReviewFields
          |  }
          |  is_subscribed_for_notification
          |  available_on_android
          |}""".trimMargin()

    /**
     * Reads every field of a coach_programme object from the reader and builds the value in one
     * pass. Required scalars, objects and lists are unwrapped with !!, so any null among them
     * throws NullPointerException and no partial object is returned.
     */
    operator fun invoke(reader: ResponseReader): CoachProgrammePreviewFields {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      // Custom scalars come back as Any. Their runtime type depends on the adapters the Apollo
      // client has registered for CustomType.UUID and CustomType.TIMESTAMP.
      val id = reader.readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
      // readObject passes a reader scoped to the intro object to Intro.invoke, so each nested
      // class parses only its own subtree.
      val intro = reader.readObject<Intro>(RESPONSE_FIELDS[2]) { reader ->
        Intro(reader)
      }!!
      val name = reader.readString(RESPONSE_FIELDS[3])!!
      val description = reader.readString(RESPONSE_FIELDS[4])!!
      val badge_image_id = reader.readCustomType<Any>(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField)!!
      val badge = reader.readObject<Badge>(RESPONSE_FIELDS[6]) { reader ->
        Badge(reader)
      }!!
      // readList yields a list whose items may be null. The outer !! rejects a missing list, and
      // map { it!! } rejects any null item. For example, three coaches with the second one null
      // throw on that item, while an empty list maps to an empty list.
      val coaches = reader.readList<Coach>(RESPONSE_FIELDS[7]) { reader ->
        reader.readObject<Coach> { reader ->
          Coach(reader)
        }
      }!!.map { it!! }
      // is_new and is_live are required, so a null from the reader throws here.
      val is_new = reader.readBoolean(RESPONSE_FIELDS[8])!!
      val is_live = reader.readBoolean(RESPONSE_FIELDS[9])!!
      val body_tag = reader.readObject<Body_tag>(RESPONSE_FIELDS[10]) { reader ->
        Body_tag(reader)
      }!!
      val category_tags = reader.readList<Category_tag>(RESPONSE_FIELDS[11]) { reader ->
        reader.readObject<Category_tag> { reader ->
          Category_tag(reader)
        }
      }!!.map { it!! }
      val start_date = reader.readCustomType<Any>(RESPONSE_FIELDS[12] as ResponseField.CustomTypeField)!!
      // Optional flags are read without !!, so a null passes straight into the constructor.
      val is_started = reader.readBoolean(RESPONSE_FIELDS[13])
      val is_saved = reader.readBoolean(RESPONSE_FIELDS[14])
      val cover_image = reader.readObject<Cover_image>(RESPONSE_FIELDS[15]) { reader ->
        Cover_image(reader)
      }!!
      // agreement_presented is optional, like is_started and is_saved, and stays null when the
      // response has no value.
      val agreement_presented = reader.readBoolean(RESPONSE_FIELDS[16])
      val agreements = reader.readList<Agreement>(RESPONSE_FIELDS[17]) { reader ->
        reader.readObject<Agreement> { reader ->
          Agreement(reader)
        }
      }!!.map { it!! }
      val benefits = reader.readList<Benefit>(RESPONSE_FIELDS[18]) { reader ->
        reader.readObject<Benefit> { reader ->
          Benefit(reader)
        }
      }!!.map { it!! }
      val sessions = reader.readList<Session>(RESPONSE_FIELDS[19]) { reader ->
        reader.readObject<Session> { reader ->
          Session(reader)
        }
      }!!.map { it!! }
      val reviews = reader.readList<Review>(RESPONSE_FIELDS[20]) { reader ->
        reader.readObject<Review> { reader ->
          Review(reader)
        }
      }!!.map { it!! }
      // The last optional flag; it is kept nullable in the same way.
      val is_subscribed_for_notification = reader.readBoolean(RESPONSE_FIELDS[21])
      // available_on_android is required, unlike the flag just before it, so it keeps !!.
      val available_on_android = reader.readBoolean(RESPONSE_FIELDS[22])!!
      // Named arguments bind each local to its property, so the constructor's parameter order does
      // not have to follow the read order.
      return CoachProgrammePreviewFields(
          __typename = __typename,
          id = id,
          intro = intro,
          name = name,
          description = description,
          badge_image_id = badge_image_id,
          badge = badge,
          coaches = coaches,
          is_new = is_new,
          is_live = is_live,
          body_tag = body_tag,
          category_tags = category_tags,
          start_date = start_date,
          is_started = is_started,
          is_saved = is_saved,
          cover_image = cover_image,
          agreement_presented = agreement_presented,
          agreements = agreements,
          benefits = benefits,
          sessions = sessions,
          reviews = reviews,
          is_subscribed_for_notification = is_subscribed_for_notification,
          available_on_android = available_on_android
      )
    }

    /**
     * Returns a ResponseFieldMapper that calls invoke with each reader it is given.
     */
    fun Mapper(): ResponseFieldMapper<CoachProgrammePreviewFields> = ResponseFieldMapper.invoke {
      CoachProgrammePreviewFields(it)
    }
  }
}
