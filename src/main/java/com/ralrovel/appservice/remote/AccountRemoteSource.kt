/*
 * Wraps four GraphQL operations against an injected ApolloClient and turns each response into a
 * UseCaseResult. Every method follows the same path: build the query or mutation, await it, return
 * ApolloError if the response carries GraphQL errors, otherwise map the returned fragment through
 * UserMapper or ConfigMapper and wrap it in Success. Any exception thrown inside the try block,
 * such as a network or mapping failure, becomes Error. The methods share no mutable state and need
 * no particular call order.
 */
package com.ralrovel.appservice.remote

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.await
import com.ralrovel.appservice.datamodel.ConfigModel
import com.ralrovel.appservice.datamodel.SignInProvider
import com.ralrovel.appservice.datamodel.UserData
import com.ralrovel.appservice.datamodel.UserProfile
import com.ralrovel.appservice.extensions.toApolloInput
import com.ralrovel.appservice.mappers.ConfigMapper
import com.ralrovel.appservice.mappers.UserMapper
import com.ralrovel.appservice.utils.TimeZoneUtil
import com.ralrovel.appservice.utils.UseCaseResult
import com.ralrovel.appservice.utils.UseCaseResult.ApolloError
import com.ralrovel.appservice.utils.UseCaseResult.Error
import com.ralrovel.appservice.utils.UseCaseResult.Success
import com.ralrovel.tasks.account.CreateUserMutation
import com.ralrovel.tasks.account.GetAppConfigQuery
import com.ralrovel.tasks.account.GetUserQuery
import com.ralrovel.tasks.account.UpdateUserMutation

class AccountRemoteSource(
    private val apolloClient: ApolloClient
) {

    /**
     * One mapper of each kind is created per source and reused across every call.
     */
    private val userMapper = UserMapper()
    private val configMapper = ConfigMapper()

    suspend fun getUser(): UseCaseResult<UserProfile?> {
        return try {
            val queryResponse = apolloClient.query(GetUserQuery()).await()

            if (queryResponse.hasErrors()) return ApolloError(queryResponse.errors)

            // Only the first user row is used. A null data or user list gives Success(null), but
            // an empty list makes first() throw, so the catch returns Error instead.
            val userFields = queryResponse.data?.user?.first()?.fragments?.userFields

            val userProfile = if (userFields != null) userMapper.map(userFields) else null

            Success(userProfile)
        } catch (e: Exception) {
            Error(e)
        }
    }

    suspend fun createUser(userData: UserData): UseCaseResult<UserProfile?> {

        // This runs before the try, so an exception here reaches the caller rather than becoming
        // Error.
        val secondsFromGmt = TimeZoneUtil.secondsOffset()

        return try {
            // authProvider is always SignInProvider.Google, whatever userData holds.
            val mutation = CreateUserMutation(
                email = userData.email.toApolloInput(),
                firstName = userData.firstName.toApolloInput(),
                lastName = userData.lastName.toApolloInput(),
                secondsFromGMT = secondsFromGmt.toApolloInput(),
                authProvider = SignInProvider.Google.value.toApolloInput(),
            )

            val mutationResponse = apolloClient.mutate(mutation).await()

            if (mutationResponse.hasErrors()) return ApolloError(mutationResponse.errors)

            // The first-row rule from getUser applies to insert_user.returning as well.
            val userFields = mutationResponse.data?.insert_user?.returning?.first()?.fragments?.userFields

            val userProfile = if (userFields != null) userMapper.map(userFields) else null

            Success(userProfile)
        } catch (e: Exception) {
            Error(e)
        }
    }

    suspend fun updateUser(userProfile: UserProfile): UseCaseResult<UserProfile?> {

        return try {

            // Null email or name fields are sent as empty-string inputs rather than left out, and
            // a null platform is sent as "Android". For example, a profile with firstName = null
            // and platform = null sends firstName "" and platform "Android".
            val mutation = UpdateUserMutation(
                userId = userProfile.id,
                email = userProfile.email?.toApolloInput() ?: "".toApolloInput(),
                firstName = userProfile.firstName?.toApolloInput() ?: "".toApolloInput(),
                lastName = userProfile.lastName?.toApolloInput() ?: "".toApolloInput(),
                pushAllowed = userProfile.pushNotificationsAllowed.toApolloInput(),
                marketingEmailsAllowed = userProfile.marketingNewsAllowed.toApolloInput(),
                didSelectMarketingPreferences = userProfile.didSelectMarketingPreferences.toApolloInput(),
                gender = userProfile.gender.value.toApolloInput(),
                sawOnboarding = userProfile.sawOnboarding.toApolloInput(),
                platform = userProfile.platform?.toApolloInput() ?: "Android".toApolloInput(),
            )

            val mutationResponse = apolloClient.mutate(mutation).await()

            if (mutationResponse.hasErrors()) return ApolloError(mutationResponse.errors)

            val userFields = mutationResponse.data?.update_user?.returning?.first()?.fragments?.userFields

            val updatedProfile = if (userFields != null) userMapper.map(userFields) else null

            Success(updatedProfile)
        } catch (e: Exception) {
            Error(e)
        }
    }

    suspend fun getAppConfig(): UseCaseResult<List<ConfigModel>> {
        return try {
            val queryResponse = apolloClient.query(GetAppConfigQuery()).await()

            if (queryResponse.hasErrors()) return ApolloError(queryResponse.errors)

            val apiConfigs = queryResponse.data?.app_config

            // A null app_config leaves this list empty, so the result is Success with no entries
            // rather than an error. Otherwise each entry maps one-to-one, in server order.
            val configs = mutableListOf<ConfigModel>()
            apiConfigs?.forEach {
                val configModel = configMapper.map(it.fragments.configFields)
                configs.add(configModel)
            }

            Success(configs)
        } catch (e: Exception) {
            Error(e)
        }
    }
}
