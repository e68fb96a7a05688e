// Stand-in for navigation-ui(-ktx)'s BottomNavigationView.setupWithNavController (not served in
// 2.7.7 here), following NavigationUI on navigation-runtime 2.7.7: selecting an item navigates to
// the destination with the item's id (single top, popping up to the graph's start destination with
// its state saved, restoring the item's saved state); each destination change checks the item whose
// id is the destination's or one of its parents'. No navigation-ui animations (no resources).
package androidx.navigation.ui

import android.os.Bundle
import android.util.Log
import android.view.Menu
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptions
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.lang.ref.WeakReference

fun BottomNavigationView.setupWithNavController(navController: NavController) {
    setOnItemSelectedListener { item ->
        val builder = NavOptions.Builder().setLaunchSingleTop(true).setRestoreState(true)
        if (item.order and Menu.CATEGORY_SECONDARY == 0) {
            builder.setPopUpTo(navController.graph.findStartDestination().id, false, true)
        }
        try {
            navController.navigate(item.itemId, null, builder.build())
            navController.currentDestination?.matches(item.itemId) == true
        } catch (e: IllegalArgumentException) {
            Log.i("NavigationUI", "Ignoring onNavDestinationSelected for MenuItem ${item.itemId}: ${e.message}")
            false
        }
    }
    val weakReference = WeakReference(this)
    navController.addOnDestinationChangedListener(object : NavController.OnDestinationChangedListener {
        override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
            val view = weakReference.get()
            if (view == null) {
                navController.removeOnDestinationChangedListener(this)
                return
            }
            // NavigationUI leaves the checked item alone when the destination is a FloatingWindow
            // such as a dialog; this stub checks matching items for every destination.
            val menu = view.menu
            for (i in 0 until menu.size()) {
                val item = menu.getItem(i)
                if (destination.matches(item.itemId)) item.isChecked = true
            }
        }
    })
}

private fun NavDestination.matches(destId: Int): Boolean = hierarchy.any { it.id == destId }
