/*
 * Declares an empty final class with no fields or methods.
 */
package com.ralrovel.android.databinding;

public final class ItemPaywallSubscriptionsBindingImplBackport {
}
