package androidx.lifecycle

import android.os.Parcelable
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.internal.measurement.g2_2
import com.thai.language.keyboard.thai.to.all.language.app.R

class q0_2(
    @JvmField val kind: Int,
    @JvmField val target: Any?
    ) : Function0<Any?> {
    /**
     * kind selects the work: 0 and 1 build values from target, 2 builds the NavController for a
     * NavHostFragment, and any other kind returns target unchanged.
     */
    override fun invoke(): Any? {
        return if (kind == 0) {
            p0_2.f(target as c1_2)
        } else if (kind == 1) {
            val controller = target as h1.u_2
            h1.g0_2(controller.a, controller.u)
        }
        else if (kind == 2) {
            val fragment = target as NavHostFragment
            // The fragment has no context before it is attached, so building the controller this
            // early throws instead of continuing.
            val context = fragment.j()
                ?: throw IllegalStateException(
                    "NavController cannot be created before the fragment is attached"
                )

            val navController: h1.u_2 = h1.f0_2(context)
            // move the lifecycle observer from the previous host to this fragment
            if (fragment != navController.n) {
                val oldHost = navController.n
                val observer = navController.r
                if (oldHost != null) {
                    // The observer is detached from the previous host's lifecycle first, so one
                    // controller never listens to two hosts.
                    oldHost.h()?.g(observer)
                }
                navController.n = fragment
                fragment.k0.a(observer)
            }

            val viewModelStore = fragment.f()
            val factory = h1.v_2.e
            if (navController.o != t4.b_2(viewModelStore, factory, 0).m(h1.v_2::class.java) as h1.v_2) {
                // Swapping the view model once the back stack g holds entries throws
                // IllegalStateException.
                check(navController.g.isEmpty()) {
                    "ViewModelStore should be set before setGraph call"
                }
                navController.o = t4.b_2(viewModelStore, factory, 0).m(h1.v_2::class.java) as h1.v_2
            }

            val childFragmentManager = fragment.childFragmentManager
            val navigatorProvider = navController.u
            navigatorProvider.a(
                j1.d_2(
                    fragment.K(),
                    childFragmentManager
                )
            )

            val context2 = fragment.K()
            val childFragmentManager2 = fragment.childFragmentManager

            val id = fragment.T
            // An id of 0 or -1 means the fragment has no usable id, so the fixed container id is
            // used as the navigator's container.
            val i = if (id == 0 || id == -1) {
                R.id.nav_host_fragment_container
            } else {
                id
            }
            navigatorProvider.a(j1.m_2(context2, childFragmentManager2, i))
            val consumeRestoredStateForKey =
                fragment.n0.b.a("android-support-nav:fragment:navControllerState")
            if (consumeRestoredStateForKey != null) {
                // The class loader must be set before any parcelable is read, or the restored
                // entries cannot be unmarshalled with the app's classes.
                consumeRestoredStateForKey.classLoader = context.classLoader
                navController.d = consumeRestoredStateForKey
                    .getBundle("android-support-nav:controller:navigatorState")

                navController.e = consumeRestoredStateForKey
                    .getParcelableArray("android-support-nav:controller:backStack")
                val backStackMap = navController.m
                // Cleared first so the restored stacks replace, rather than merge with, whatever
                // the map held.
                backStackMap.clear()

                val destIdList = consumeRestoredStateForKey
                    .getIntArray("android-support-nav:controller:backStackDestIds")
                val idsList = consumeRestoredStateForKey
                    .getStringArrayList("android-support-nav:controller:backStackIds")
                // Ids and destination ids are paired by position, so restoring happens only when
                // both lists were saved.
                if (destIdList != null && idsList != null) {
                    for ((index, destId) in destIdList.withIndex()) {
                        navController.l.put(destId, idsList[index])
                    }
                }

                val states = consumeRestoredStateForKey
                    .getStringArrayList("android-support-nav:controller:backStackStates")
                if (states != null) {
                    for (stateId in states) {
                        val parcelables = consumeRestoredStateForKey
                            .getParcelableArray("android-support-nav:controller:backStackStates:${stateId}")
                        if (parcelables != null) {
                            val length = parcelables.size
                            val deque = x8.g_2(0)
                            // An empty saved stack reuses the shared empty array instead of
                            // allocating; otherwise storage is sized to the exact entry count.
                            val elements: Array<Any?> = if (length == 0) {
                                x8.g_2.A
                            } else {
                                if (length <= 0) {
                                    throw IllegalArgumentException(g2_2.h("Illegal Capacity: ", length))
                                }
                                arrayOfNulls<Any>(length)
                            }
                            deque.y = elements
                            val iterator = s.o_2(parcelables)
                            while (iterator.hasNext()) {
                                val parcelable = iterator.next() as Parcelable
                                // Every saved entry must be an h1.l_2; any other parcelable fails
                                // this cast.
                                deque.f(parcelable as h1.l_2)
                            }
                            backStackMap.put(stateId, deque)
                        }
                    }
                }

                navController.f = consumeRestoredStateForKey
                    .getBoolean("android-support-nav:controller:deepLinkHandled")
            }

            // Registered under the same key it was read from, so the controller state is written
            // back on the next save.
            fragment.n0.b.c(
                "android-support-nav:fragment:navControllerState",
                androidx.activity.f_2(3, navController)
            )

            // A graph id restored from saved state overrides the one held on the fragment.
            fragment.n0.b
                .a("android-support-nav:fragment:graphId")
                ?.let {
                    fragment.u0 =
                        it.getInt("android-support-nav:fragment:graphId")
                }

            fragment.n0.b.c(
                "android-support-nav:fragment:graphId",
                androidx.activity.f_2(4, fragment)
            )

            val graphId = fragment.u0
            val graphLazy = navController.B
            // A graph id from saved state or the fragment wins over the arguments; start
            // destination arguments apply only on the arguments path. When both ids are 0, no
            // graph is set.
            if (graphId != 0) {
                val graph = (graphLazy.getValue() as h1.g0_2).b(graphId)
                navController.s(graph, null)
            } else {
                val args = fragment.C

                val startId = args
                    ?.getInt("android-support-nav:fragment:graphId") ?: 0
                val startArgs = args?.getBundle("android-support-nav:fragment:startDestinationArgs")
                if (startId != 0) {
                    val graph = (graphLazy.getValue() as h1.g0_2).b(startId)
                    navController.s(graph, startArgs)
                }

            }
            navController

        }
        else {
            target
        }
    }

}
