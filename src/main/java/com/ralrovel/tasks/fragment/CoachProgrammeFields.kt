/*
 * Converts one coach_programme object in a GraphQL response to and from an immutable Kotlin value
 * through the Apollo runtime. The companion invoke builds the value by reading each entry of
 * RESPONSE_FIELDS from a ResponseReader, and hands nested objects and list items to the nested
 * classes' own invoke functions. marshaller writes the same entries back, at the same indices,
 * through a ResponseFieldMarshaller. Every nested class except Coach pairs a __typename with a
 * Fragments holder that reads and writes a separately defined fragment type, such as AssetFields
 * or TagFields, in the same object. FRAGMENT_DEFINITION holds the GraphQL text that this layout
 * mirrors.
 */
package com.ralrovel.tasks.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.ralrovel.tasks.type.CustomType

/**
 * Holds one coach_programme object. Nullable properties match the entries built with the optional
 * flag set to true in RESPONSE_FIELDS, and every other property is read with a non-null assertion.
 * id, badge_image_id and start_date are typed Any because they are custom scalars (UUID and
 * TIMESTAMP). Their runtime class is whatever the custom type adapter in use produces. The
 * __typename default only applies when the class is built by hand, because invoke always passes
 * the value it read.
 */
data class CoachProgrammeFields(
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
   * Returns a marshaller that writes every property under the RESPONSE_FIELDS entry with the same
   * index that invoke reads it from. An index that is shifted in one place and not the others
   * writes a value under the wrong field definition.
   */
  override fun marshaller(): ResponseFieldMarshaller {
    // The lambda captures this instance and runs only when Apollo calls marshal with a writer, so
    // nothing is written when marshaller() returns.
    return ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The array is typed as plain ResponseField, but writeCustom needs a CustomTypeField. The
      // cast only succeeds because entry 1 is built with forCustomType. If that entry is reordered
      // or rebuilt with another factory, a ClassCastException is thrown here.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      // writeObject nests the intro fields under the "intro" key, using the marshaller of the
      // nested Intro value.
      writer.writeObject(RESPONSE_FIELDS[2], intro.marshaller())
      writer.writeString(RESPONSE_FIELDS[3], name)
      writer.writeString(RESPONSE_FIELDS[4], description)
      // Same cast rule as for id: entry 5 must stay a forCustomType entry with CustomType.UUID.
      writer.writeCustom(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField, badge_image_id)
      writer.writeObject(RESPONSE_FIELDS[6], badge.marshaller())
      // The library passes the list to the callback as nullable, so the safe call skips a null.
      // Each Coach is written as one list element through its own marshaller.
      writer.writeList(RESPONSE_FIELDS[7], coaches) { value, listItemWriter ->
        value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
      }
      // is_new and is_live are non-null Booleans, matching entries 8 and 9, which are not
      // optional.
      writer.writeBoolean(RESPONSE_FIELDS[8], is_new)
      writer.writeBoolean(RESPONSE_FIELDS[9], is_live)
      writer.writeObject(RESPONSE_FIELDS[10], body_tag.marshaller())
      // start_date goes out through the TIMESTAMP custom type of entry 11, so the adapter for that
      // type decides its encoded form.
      writer.writeCustom(RESPONSE_FIELDS[11] as ResponseField.CustomTypeField, start_date)
      // is_started is nullable, and a null is handed to the writer as is. Entry 12 is built as
      // optional, so null is allowed for this field.
      writer.writeBoolean(RESPONSE_FIELDS[12], is_started)
      writer.writeBoolean(RESPONSE_FIELDS[13], is_saved)
      // Same pattern as intro and badge: the cover image is nested under its own key with its own
      // marshaller.
      writer.writeObject(RESPONSE_FIELDS[14], cover_image.marshaller())
      writer.writeBoolean(RESPONSE_FIELDS[15], agreement_presented)
      // Agreements, benefits, sessions and reviews each follow the same list pattern as coaches. A
      // list that is present but empty writes no elements.
      writer.writeList(RESPONSE_FIELDS[16], agreements) { value, listItemWriter ->
        value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
      }
      writer.writeList(RESPONSE_FIELDS[17], benefits) { value, listItemWriter ->
        value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
      }
      writer.writeList(RESPONSE_FIELDS[18], sessions) { value, listItemWriter ->
        value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
      }
      writer.writeList(RESPONSE_FIELDS[19], reviews) { value, listItemWriter ->
        value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
      }
      // A nullable Boolean, like is_started, is_saved and agreement_presented.
      // available_on_android on the next line is the only non-null Boolean after index 9.
      writer.writeBoolean(RESPONSE_FIELDS[20], is_subscribed_for_notification)
      writer.writeBoolean(RESPONSE_FIELDS[21], available_on_android)
    }
  }

  /**
   * The "intro" object. Its own __typename sits beside the fields of the AssetFields fragment
   * spread, which the Fragments holder carries.
   */
  data class Intro(
    val __typename: String = "asset",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename first, then the fragment fields.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The fragment marshaller runs against the same writer instead of through writeObject.
        // This makes the AssetFields fields appear as siblings of __typename in one object, which
        // matches the ...assetFields spread in FRAGMENT_DEFINITION.
        fragments.marshaller().marshal(writer)
      }
    }

    /**
     * Wraps the AssetFields value read from the intro object. It has one property because the
     * selection spreads only one fragment.
     */
    data class Fragments(
      val assetFields: AssetFields
    ) {
      /**
       * writeFragment hands the AssetFields marshaller to the current writer, so its fields share
       * the enclosing object.
       */
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(assetFields.marshaller())
        }
      }

      /**
       * Each Fragments class keeps its own private RESPONSE_FIELDS, so its index 0 is unrelated to
       * index 0 of the enclosing class.
       */
      companion object {
        /**
         * This single entry is a fragment field definition and is passed to readFragment. The
         * AssetFields value itself is built by the lambda in invoke.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Reads the fragment from the reader that the caller already holds. Intro.invoke passes
         * its own reader, so the fragment is read from the intro object itself, not from a child.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          // The non-null assertion throws a NullPointerException if readFragment returns null for
          // this object. There is no partial Intro without its AssetFields.
          val assetFields = reader.readFragment<AssetFields>(RESPONSE_FIELDS[0]) { reader -> AssetFields(reader) }!!
          return Fragments(assetFields)
        }

        /**
         * Returns a ResponseFieldMapper that only forwards to invoke, for callers that expect a
         * mapper object.
         */
        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper.invoke<Fragments> { reader ->
            Fragments(reader)
          }
        }
      }
    }

    /**
     * Intro.invoke and Intro.marshaller use only index 0 of this array, which is the non-optional
     * __typename string.
     */
    companion object {
      /**
       * A non-optional string definition, so a null value read through it fails at the non-null
       * assertion in invoke.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename, then the fragment from the same reader. This order mirrors marshaller,
       * which writes __typename before the fragment fields.
       */
      operator fun invoke(reader: ResponseReader): Intro {
        // A missing __typename throws a NullPointerException here, before the fragment is read.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Fragments.invoke is called directly with the same reader, not through readObject,
        // because the fragment fields live in the intro object itself.
        val fragments = Fragments.invoke(reader)
        return Intro(__typename, fragments)
      }

      /**
       * A mapper that forwards to invoke. CoachProgrammeFields.invoke uses the invoke lambda
       * directly instead of this mapper.
       */
      fun Mapper(): ResponseFieldMapper<Intro> {
        return ResponseFieldMapper.invoke<Intro> { reader ->
          Intro(reader)
        }
      }
    }
  }

  /**
   * The "badge" object. It has the same shape and the same read and write rules as Intro: a
   * __typename plus the AssetFields fragment in the same object.
   */
  data class Badge(
    val __typename: String = "asset",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename and then the AssetFields fields into one object, as Intro does.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }

    /**
     * Carries the AssetFields value for the badge object.
     */
    data class Fragments(
      val assetFields: AssetFields
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(assetFields.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Like Intro.Fragments.invoke, this throws if the fragment read returns null.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val assetFields = reader.readFragment<AssetFields>(RESPONSE_FIELDS[0]) { reader -> AssetFields(reader) }!!
          return Fragments(assetFields)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper.invoke<Fragments> { reader ->
            Fragments(reader)
          }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename, then the AssetFields fragment, from the badge object's reader.
       */
      operator fun invoke(reader: ResponseReader): Badge {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return Badge(__typename, fragments)
      }

      fun Mapper(): ResponseFieldMapper<Badge> {
        return ResponseFieldMapper.invoke<Badge> { reader ->
          Badge(reader)
        }
      }
    }
  }

  /**
   * The object under the "coach" key inside each coaches list element. It pairs a __typename with
   * the CoachFields fragment, read and written in the same object.
   */
  data class Coach1(
    val __typename: String = "coach",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename and then the CoachFields fields, both into the object that
     * Coach.marshaller opened with writeObject.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }

    /**
     * Carries the CoachFields value for one coach.
     */
    data class Fragments(
      val coachFields: CoachFields
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(coachFields.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // Throws a NullPointerException if the CoachFields fragment read returns null.
          val coachFields = reader.readFragment<CoachFields>(RESPONSE_FIELDS[0]) { reader -> CoachFields(reader) }!!
          return Fragments(coachFields)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper.invoke<Fragments> { reader ->
            Fragments(reader)
          }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Receives the reader for the nested "coach" object, which Coach.invoke passes in through
       * readObject.
       */
      operator fun invoke(reader: ResponseReader): Coach1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return Coach1(__typename, fragments)
      }

      fun Mapper(): ResponseFieldMapper<Coach1> {
        return ResponseFieldMapper.invoke<Coach1> { reader ->
          Coach1(reader)
        }
      }
    }
  }

  /**
   * One element of the coaches list. It is the only nested class without a Fragments holder: its
   * coach value is a separate child object under the "coach" key, not fields merged into this one.
   */
  data class Coach(
    val __typename: String = "coach_programme_coach",
    val coach: Coach1
  ) {
    /**
     * Writes __typename, then opens a child object for coach. This is the reverse of invoke.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // Unlike the fragment classes, this uses writeObject, so the Coach1 fields are nested one
        // level down under "coach".
        writer.writeObject(RESPONSE_FIELDS[1], coach.marshaller())
      }
    }

    companion object {
      /**
       * Index 1 is a non-optional object field, so a list element without a coach object cannot be
       * read.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("coach", "coach", null, false, null)
      )

      /**
       * Reads __typename, then descends into the "coach" child object.
       */
      operator fun invoke(reader: ResponseReader): Coach {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // readObject gives Coach1.invoke a reader scoped to the child object. The non-null
        // assertion throws a NullPointerException if that object is null.
        val coach = reader.readObject<Coach1>(RESPONSE_FIELDS[1]) { reader -> Coach1(reader) }!!
        return Coach(__typename, coach)
      }

      /**
       * A mapper that forwards to invoke. The coaches list in CoachProgrammeFields.invoke builds
       * Coach values with invoke directly.
       */
      fun Mapper(): ResponseFieldMapper<Coach> {
        return ResponseFieldMapper.invoke<Coach> { reader ->
          Coach(reader)
        }
      }
    }
  }

  /**
   * The "body_tag" object: a __typename plus the TagFields fragment in the same object. Its read
   * and write order is the same as Intro's.
   */
  data class Body_tag(
    val __typename: String = "tag",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }

    /**
     * Carries the TagFields value for the body tag.
     */
    data class Fragments(
      val tagFields: TagFields
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(tagFields.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // Throws a NullPointerException if the TagFields fragment read returns null.
          val tagFields = reader.readFragment<TagFields>(RESPONSE_FIELDS[0]) { reader -> TagFields(reader) }!!
          return Fragments(tagFields)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper.invoke<Fragments> { reader ->
            Fragments(reader)
          }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename, then TagFields, from the body_tag object's reader.
       */
      operator fun invoke(reader: ResponseReader): Body_tag {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return Body_tag(__typename, fragments)
      }

      fun Mapper(): ResponseFieldMapper<Body_tag> {
        return ResponseFieldMapper.invoke<Body_tag> { reader ->
          Body_tag(reader)
        }
      }
    }
  }

  /**
   * The "cover_image" object. It uses the AssetFields fragment, like intro and badge, but it is a
   * separate class, so its definitions and mappers are independent of theirs.
   */
  data class Cover_image(
    val __typename: String = "asset",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }

    data class Fragments(
      val assetFields: AssetFields
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(assetFields.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // Throws a NullPointerException if the AssetFields fragment read returns null.
          val assetFields = reader.readFragment<AssetFields>(RESPONSE_FIELDS[0]) { reader -> AssetFields(reader) }!!
          return Fragments(assetFields)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper.invoke<Fragments> { reader ->
            Fragments(reader)
          }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename, then AssetFields, from the cover_image object's reader.
       */
      operator fun invoke(reader: ResponseReader): Cover_image {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return Cover_image(__typename, fragments)
      }

      fun Mapper(): ResponseFieldMapper<Cover_image> {
        return ResponseFieldMapper.invoke<Cover_image> { reader ->
          Cover_image(reader)
        }
      }
    }
  }

  /**
   * One element of the agreements list, carrying the AgreementsFields fragment beside its
   * __typename.
   */
  data class Agreement(
    val __typename: String = "commitment_agreements",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }

    data class Fragments(
      val agreementsFields: AgreementsFields
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(agreementsFields.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // Throws a NullPointerException if the AgreementsFields fragment read returns null.
          val agreementsFields = reader.readFragment<AgreementsFields>(RESPONSE_FIELDS[0]) { reader -> AgreementsFields(reader) }!!
          return Fragments(agreementsFields)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper.invoke<Fragments> { reader ->
            Fragments(reader)
          }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Called once per list element from CoachProgrammeFields.invoke, each time with a reader for
       * that element.
       */
      operator fun invoke(reader: ResponseReader): Agreement {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return Agreement(__typename, fragments)
      }

      fun Mapper(): ResponseFieldMapper<Agreement> {
        return ResponseFieldMapper.invoke<Agreement> { reader ->
          Agreement(reader)
        }
      }
    }
  }

  /**
   * One element of the benefits list, carrying the BenefitsFields fragment beside its __typename.
   */
  data class Benefit(
    val __typename: String = "coach_programme_benefit",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }

    data class Fragments(
      val benefitsFields: BenefitsFields
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(benefitsFields.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // Throws a NullPointerException if the BenefitsFields fragment read returns null.
          val benefitsFields = reader.readFragment<BenefitsFields>(RESPONSE_FIELDS[0]) { reader -> BenefitsFields(reader) }!!
          return Fragments(benefitsFields)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper.invoke<Fragments> { reader ->
            Fragments(reader)
          }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Called once per element of the benefits list, each time with a reader for that element.
       */
      operator fun invoke(reader: ResponseReader): Benefit {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return Benefit(__typename, fragments)
      }

      fun Mapper(): ResponseFieldMapper<Benefit> {
        return ResponseFieldMapper.invoke<Benefit> { reader ->
          Benefit(reader)
        }
      }
    }
  }

  /**
   * One element of the sessions list, carrying the SessionsFields fragment beside its __typename.
   */
  data class Session(
    val __typename: String = "coach_programme_sessions",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }

    data class Fragments(
      val sessionsFields: SessionsFields
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(sessionsFields.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // Throws a NullPointerException if the SessionsFields fragment read returns null.
          val sessionsFields = reader.readFragment<SessionsFields>(RESPONSE_FIELDS[0]) { reader -> SessionsFields(reader) }!!
          return Fragments(sessionsFields)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper.invoke<Fragments> { reader ->
            Fragments(reader)
          }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Called once per element of the sessions list, each time with a reader for that element.
       */
      operator fun invoke(reader: ResponseReader): Session {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return Session(__typename, fragments)
      }

      fun Mapper(): ResponseFieldMapper<Session> {
        return ResponseFieldMapper.invoke<Session> { reader ->
          Session(reader)
        }
      }
    }
  }

  /**
   * One element of the reviews list. It carries the CourseReviewFields fragment, whose name
   * differs from the list field it belongs to.
   */
  data class Review(
    val __typename: String = "coach_programme_reviews",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }

    data class Fragments(
      val courseReviewFields: CourseReviewFields
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(courseReviewFields.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // Throws a NullPointerException if the CourseReviewFields fragment read returns null.
          val courseReviewFields = reader.readFragment<CourseReviewFields>(RESPONSE_FIELDS[0]) { reader -> CourseReviewFields(reader) }!!
          return Fragments(courseReviewFields)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper.invoke<Fragments> { reader ->
            Fragments(reader)
          }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Called once per element of the reviews list, each time with a reader for that element.
       */
      operator fun invoke(reader: ResponseReader): Review {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return Review(__typename, fragments)
      }

      fun Mapper(): ResponseFieldMapper<Review> {
        return ResponseFieldMapper.invoke<Review> { reader ->
          Review(reader)
        }
      }
    }
  }

  /**
   * Holds the field table, the GraphQL text and the reading entry points that the top-level
   * marshaller shares by index.
   */
  companion object {
    /**
     * The index of each entry is part of the contract with invoke and marshaller. For example,
     * index 12 is is_started: it is built with the optional flag true, declared Boolean?, and read
     * without an assertion. A non-optional field such as index 8, is_new, is Boolean and is read
     * with a non-null assertion. Entry 7 also carries the order_by argument that appears in
     * FRAGMENT_DEFINITION.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("id", "id", null, false, CustomType.UUID, null),
      ResponseField.forObject("intro", "intro", null, false, null),
      ResponseField.forString("name", "name", null, false, null),
      ResponseField.forString("description", "description", null, false, null),
      ResponseField.forCustomType("badge_image_id", "badge_image_id", null, false,
          CustomType.UUID, null),
      ResponseField.forObject("badge", "badge", null, false, null),
      ResponseField.forList("coaches", "coaches", mapOf("order_by" to listOf(mapOf(
          "order" to "asc"))), false, null),
      ResponseField.forBoolean("is_new", "is_new", null, false, null),
      ResponseField.forBoolean("is_live", "is_live", null, false, null),
      ResponseField.forObject("body_tag", "body_tag", null, false, null),
      ResponseField.forCustomType("start_date", "start_date", null, false, CustomType.TIMESTAMP,
          null),
      ResponseField.forBoolean("is_started", "is_started", null, true, null),
      ResponseField.forBoolean("is_saved", "is_saved", null, true, null),
      ResponseField.forObject("cover_image", "cover_image", null, false, null),
      ResponseField.forBoolean("agreement_presented", "agreement_presented", null, true, null),
      ResponseField.forList("agreements", "agreements", null, false, null),
      ResponseField.forList("benefits", "benefits", null, false, null),
      ResponseField.forList("sessions", "sessions", null, false, null),
      ResponseField.forList("reviews", "reviews", null, false, null),
      ResponseField.forBoolean("is_subscribed_for_notification",
          "is_subscribed_for_notification", null, true, null),
      ResponseField.forBoolean("available_on_android", "available_on_android", null, false, null)
    )

    /**
     * The fragment text that the enclosing operation sends, ending with the selection this class
     * parses. coaches(order_by: [{order: asc}]) must stay in step with the arguments of entry 7.
     * Any field that is added, removed or reordered here needs matching changes to
     * RESPONSE_FIELDS, the properties, invoke and marshaller.
     */
    val FRAGMENT_DEFINITION: String = "fragment coachProgrammeFields on coach_programme {\n" +
        "  __typename\n" +
        "  id\n" +
        "  intro {\n" +
        "    __typename\n" +
        "    ...assetFields\n" +
        "  }\n" +
        "  name\n" +
        "  description\n" +
        "  badge_image_id\n" +
        "  badge {\n" +
        "    __typename\n" +
        "    ...assetFields\n" +
        "  }\n" +
        "  coaches(order_by: [{order: asc}]) {\n" +
        "    __typename\n" +
        "    coach {\n" +
        "      __typename\n" +
        "      ...coachFields\n" +
        "    }\n" +
        "  }\n" +
        "  is_new\n" +
        "  is_live\n" +
        "  body_tag {\n" +
        "    __typename\n" +
        "    ...tagFields\n" +
        "  }\n" +
        "  start_date\n" +
        "  is_started\n" +
        "  is_saved\n" +
        "  cover_image {\n" +
        "    __typename\n" +
        "    ...assetFields\n" +
        "  }\n" +
        "  agreement_presented\n" +
        "  agreements {\n" +
        "    __typename\n" +
        "    ...agreementsFields\n" +
        "  }\n" +
        "  benefits {\n" +
        "    __typename\n" +
        "    ...benefitsFields\n" +
        "  }\n" +
        "  sessions {\n" +
        "    __typename\n" +
        "    ...sessionsFields\n" +
        "  }\n" +
        "  reviews {\n" +
        "    __typename\n" +
        "    ...courseReviewFields\n" +
        "  }\n" +
        "  is_subscribed_for_notification\n" +
        "  available_on_android\n" +
        "}"

    /**
     * Reads all 22 fields in index order and builds the value. Any non-optional field that comes
     * back null fails at its non-null assertion with a NullPointerException, so no partial object
     * is ever returned.
     */
    operator fun invoke(reader: ResponseReader): CoachProgrammeFields {
      // The value read here overrides the constructor default of __typename.
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      // readCustomType converts the raw value with the adapter for CustomType.UUID. The cast rule
      // is the same as in marshaller: entry 1 must come from forCustomType.
      val id = reader.readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
      // readObject gives Intro.invoke a reader scoped to the "intro" object. Intro then reads its
      // fragment from that same scoped reader.
      val intro = reader.readObject<Intro>(RESPONSE_FIELDS[2]) { reader -> Intro(reader) }!!
      val name = reader.readString(RESPONSE_FIELDS[3])!!
      val description = reader.readString(RESPONSE_FIELDS[4])!!
      val badge_image_id = reader.readCustomType<Any>(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField)!!
      val badge = reader.readObject<Badge>(RESPONSE_FIELDS[6]) { reader -> Badge(reader) }!!
      // Each list element is read as an object and passed to Coach.invoke. The first assertion
      // rejects a null list. map then asserts each element, so a list of three coaches whose
      // second element is null throws at that element. An empty list gives an empty List<Coach>.
      val coaches = reader.readList<Coach>(RESPONSE_FIELDS[7]) { reader -> reader.readObject<Coach> { reader -> Coach(reader) } }!!.map { it!! }
      val is_new = reader.readBoolean(RESPONSE_FIELDS[8])!!
      val is_live = reader.readBoolean(RESPONSE_FIELDS[9])!!
      val body_tag = reader.readObject<Body_tag>(RESPONSE_FIELDS[10]) { reader -> Body_tag(reader) }!!
      // Converted through the TIMESTAMP adapter, so its runtime type depends on that adapter, not
      // on this class.
      val start_date = reader.readCustomType<Any>(RESPONSE_FIELDS[11] as ResponseField.CustomTypeField)!!
      // is_started and is_saved keep null as a valid value, matching their optional entries 12 and
      // 13.
      val is_started = reader.readBoolean(RESPONSE_FIELDS[12])
      val is_saved = reader.readBoolean(RESPONSE_FIELDS[13])
      val cover_image = reader.readObject<Cover_image>(RESPONSE_FIELDS[14]) { reader -> Cover_image(reader) }!!
      // agreement_presented is optional (entry 15), so a missing value stays null, not false.
      val agreement_presented = reader.readBoolean(RESPONSE_FIELDS[15])
      // The agreements, benefits, sessions and reviews lists below follow the coaches rule: a null
      // list or a null element throws, and an empty list stays empty.
      val agreements = reader.readList<Agreement>(RESPONSE_FIELDS[16]) { reader -> reader.readObject<Agreement> { reader -> Agreement(reader) } }!!.map { it!! }
      val benefits = reader.readList<Benefit>(RESPONSE_FIELDS[17]) { reader -> reader.readObject<Benefit> { reader -> Benefit(reader) } }!!.map { it!! }
      val sessions = reader.readList<Session>(RESPONSE_FIELDS[18]) { reader -> reader.readObject<Session> { reader -> Session(reader) } }!!.map { it!! }
      val reviews = reader.readList<Review>(RESPONSE_FIELDS[19]) { reader -> reader.readObject<Review> { reader -> Review(reader) } }!!.map { it!! }
      // Optional (entry 20), so it is read without an assertion.
      val is_subscribed_for_notification = reader.readBoolean(RESPONSE_FIELDS[20])
      // The last field, and non-optional, so a null here throws after every other field has
      // already been read.
      val available_on_android = reader.readBoolean(RESPONSE_FIELDS[21])!!
      // Named arguments keep each local bound to the property of the same name, whatever the
      // constructor's parameter order.
      return CoachProgrammeFields(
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
     * A mapper that forwards to invoke, for code that asks for a ResponseFieldMapper instead of
     * calling invoke with a reader.
     */
    fun Mapper(): ResponseFieldMapper<CoachProgrammeFields> {
      return ResponseFieldMapper.invoke<CoachProgrammeFields> { reader ->
        CoachProgrammeFields(reader)
      }
    }
  }
}
