/*
 * Declares an empty marker interface with no members to implement.
 */
package com.ralrovel.appservice.datamodel

interface ListItem
