// Stand-in for the com.iyouland.core.axis library, which no registry serves: only the members this app calls.
package com.iyouland.core.axis

import java.util.ServiceLoader

/** Finds the app's implementation of a service interface, listed in META-INF/services. */
object Axis {
    fun <T> getService(cls: Class<T>): T? = ServiceLoader.load(cls, cls.classLoader).firstOrNull()
}
