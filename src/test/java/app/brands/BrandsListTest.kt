/*
 * Robolectric tests of the brand list screen over a database seeded before each test. open()
 * starts the screen for the TV device type and lets it settle. The tests then drive it with taps
 * and text. They read back either the brand names shown, through shown(), or the screen that the
 * screen starts. Sorting, search and the choice between the remote screen and the test screen are
 * each checked against what the seeded rows make true.
 */
package app.brands

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.model4.Company
import app.model4.DeviceType
import app.model4.Remote
import com.example.newuniversalremotecontrol_fas.presentation.activities.RemoteActivity
import com.example.newuniversalremotecontrol_fas.presentation.activities.RemoteBrandsActivity
import com.example.newuniversalremotecontrol_fas.presentation.activities.TestRemoteActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.WithAppDatabase
import testing.click
import testing.find
import testing.findText
import testing.idle
import testing.views

@RunWith(RobolectricTestRunner::class)
class BrandsListTest : WithAppDatabase() {
    private val brands = listOf("Orbitel", "Lumaro", "Vistar")

    @Before
    fun setUp() {
        // TV brands by popularity: Orbitel, Lumaro, Vistar; Vistar has one remote, the others two.
        database.companyDao().insertAll(listOf(
            Company(1, "Vistar", 3, "1", null), Company(2, "Orbitel", 1, "1", null), Company(3, "Lumaro", 2, "1", null)
        ))
        // Vistar owns only remote 1, which is why tapping it later must start the remote itself
        // with remote_id 1. Orbitel and Lumaro each own two remotes, so tapping them goes to the
        // test screen.
        database.remoteDao().insertAll(listOf(
            Remote(rid = 1, dtid = "1", cid = "1", remoteName = "Vistar TV 1", isActive = "1"),
            Remote(rid = 3, dtid = "1", cid = "2", remoteName = "Orbitel TV 1", isActive = "1"),
            Remote(rid = 4, dtid = "1", cid = "2", remoteName = "Orbitel TV 2", isActive = "1"),
            Remote(rid = 5, dtid = "1", cid = "3", remoteName = "Lumaro TV 1", isActive = "1"),
            Remote(rid = 6, dtid = "1", cid = "3", remoteName = "Lumaro TV 2", isActive = "1")
        ))
    }

    private fun open(): RemoteBrandsActivity {
        // room_id 4 is given here only so that the second test can check it is passed on unchanged
        // to the remote screen.
        val intent = Intent(RuntimeEnvironment.getApplication(), RemoteBrandsActivity::class.java)
            .putExtra("device_type", DeviceType("TV", 1, "IR", "1", "1", null))
            .putExtra("remote_type", "IR").putExtra("room_id", 4).putExtra("activity_name", "home")
        val activity = Robolectric.buildActivity(RemoteBrandsActivity::class.java, intent).setup().get()
        // idle() lets the screen's pending main-thread work run, so the grid is filled before the
        // tests read it.
        idle()
        return activity
    }

    @Test
    fun theBrandsOfTheTypeAreSearchedAndSorted() {
        val root = open().window.decorView
        assertEquals(brands, shown(root))

        click(find(root) { it.contentDescription == "search_icon" }!!)
        // Lowercase "or" still keeps Orbitel, whose name holds it only as "Or", so the expected
        // list shows that the search ignores case. Lumaro and Vistar hold no "or" in any case.
        find(root) { it is EditText }.let { (it as EditText).setText("or") }
        idle()
        assertEquals(listOf("Orbitel"), shown(root))
        (find(root) { it is EditText } as EditText).setText("")
        // The query is cleared so that the sorting checks below see all three brands again.
        idle()

        click(findText(root, "POPULARITY")!!)
        // The first tap on the order label opens the choice, and A TO Z gives Lumaro, Orbitel,
        // Vistar.
        click(findText(root, "A TO Z")!!)
        assertEquals(brands.sorted(), shown(root))
        // The label now reads A TO Z, the order in force, so that text is the one tapped to choose
        // again.
        click(findText(root, "A TO Z")!!)
        click(findText(root, "Z TO A")!!)
        assertEquals(brands.sorted().reversed(), shown(root))
    }

    @Test
    fun aBrandWithOneRemoteOpensItAndOneWithSeveralOpensTheTest() {
        val activity = open()

        click(findText(activity.window.decorView, "Vistar")!!)
        // nextStartedActivity hands back the started intents one at a time, so each tap's intent
        // is read right after that tap.
        val one = shadowOf(activity).nextStartedActivity
        assertEquals(RemoteActivity::class.java.name, one.component!!.className)
        assertEquals(1, one.getIntExtra("remote_id", -1))
        assertEquals("Vistar", (one.getSerializableExtra("company") as Company).companyName)
        assertEquals(4, one.getIntExtra("room_id", -1))

        click(findText(activity.window.decorView, "Lumaro")!!)
        val several = shadowOf(activity).nextStartedActivity
        assertEquals(TestRemoteActivity::class.java.name, several.component!!.className)
        assertEquals("Lumaro", (several.getSerializableExtra("company") as Company).companyName)
        assertEquals("IR", several.getStringExtra("remote_type"))
    }

    /** The brand names in the grid, in order. */
    private fun shown(root: View): List<String> =
        views(root).filterIsInstance<TextView>().map { it.text.toString() }.filter { it in brands }
}
