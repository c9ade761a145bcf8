/*
 * An empty public class with no fields, methods or behaviour.
 */
package com.google.android.apps.tvremote;

public class DataBindingTriggerClass {
}
