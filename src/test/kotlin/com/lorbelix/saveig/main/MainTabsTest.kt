/*
 * Exercises the main screen of a signed-in user: the name search, the three tab lists, the feed's
 * share, tag links and download dialog, the toolbar's download count, and the payment screen that
 * guards high quality and premium. The init block stores the user before it builds MainActivity,
 * so the screen starts as it does after the splash screen. Helpers pick a tab and take its
 * fragment from the pager's adapter, scroll feed rows into view, and poll through StandIn for list
 * contents, live data values and started intents. History and favourites are read from the
 * database through live data that is kept observed so its value stays current.
 */
package com.lorbelix.saveig.main

import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.lorbelix.saveig.R
import com.lorbelix.saveig.bus.OpenProfile
import com.lorbelix.saveig.databinding.FragStoryBinding
import com.lorbelix.saveig.di.DatabaseModule
import com.lorbelix.saveig.model.user.UserX
import com.lorbelix.saveig.network.StandIn
import com.lorbelix.saveig.network.datasource.mediaFolder
import com.lorbelix.saveig.view.activity.FavoriteActivity
import com.lorbelix.saveig.view.activity.HashTagActivity
import com.lorbelix.saveig.view.activity.MainActivity
import com.lorbelix.saveig.view.activity.ProfileUserActivity
import com.lorbelix.saveig.view.activity.iap.PaymentActivity
import com.lorbelix.saveig.view.activity.iap.ShowPaymentFrom
import com.lorbelix.saveig.view.adapter.FeedAdapter
import com.lorbelix.saveig.view.dialog.DialogVideoFound
import com.lorbelix.saveig.view.fragment.FeedFrag
import com.lorbelix.saveig.view.fragment.NewBaseFragment
import com.pellalia.beta_jsc_lib.iap.BillingManager
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The main screen's search, its three tabs, downloads and the premium gate, against the media-service stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MainTabsTest {
    private val standIn = StandIn()
    private val app = standIn.app
    private val database = DatabaseModule.provideDatabase(app)
    /**
     * Room live data only runs its query while it has an active observer, so an empty observer is
     * attached for good and await can read the value.
     */
    private val history = DatabaseModule.provideMediaDownloadRepository(database).getHistory().apply { observeForever {} }
    /**
     * Assigned in init, after the user row is written, because the main screen reads the stored
     * user when it starts.
     */
    private val main: MainActivity

    init {
        // The user must be stored before the activity is built; its picture URL points at
        // StandIn's base.
        runBlocking { DatabaseModule.provideUserRepository(database).insert(UserX(4, 4, "Lena Walks", false, 1, "${StandIn.base}media/u1.png", "lena.walks")) }
        // The screen the splash screen opens for a signed-in user.
        main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
    }

    /**
     * The purchase flag lives in BillingManager rather than in this test instance, so it is set
     * back to unpaid after every test, including the premium test that sets it to paid.
     */
    @After
    fun unpaid() = BillingManager.setPurchasedForTest(false)

    /** Picks tab [index] and answers its page. */
    @Suppress("UNCHECKED_CAST")
    private fun tab(index: Int): NewBaseFragment<FragStoryBinding> {
        // Selecting the tab must move the pager to the same page, which the next assert checks.
        main.requireViewById<TabLayout>(R.id.tabLayoutMain).getTabAt(index)!!.select()
        val pager = main.requireViewById<ViewPager>(R.id.vpProfileInfo)
        assertEquals(index, pager.currentItem)
        // The cast expects every page to be a NewBaseFragment bound with FragStoryBinding; feed()
        // narrows the third page further to FeedFrag.
        return (pager.adapter as FragmentPagerAdapter).getItem(index) as NewBaseFragment<FragStoryBinding>
    }

    /** Waits for the list to show the users [names]; rows without a user name (ads) are left out. */
    private fun RecyclerView.shows(vararg names: String) = standIn.waitFor {
        (0 until childCount).mapNotNull { getChildAt(it).findViewById<TextView>(R.id.txtUserName)?.text?.toString() }
            .takeIf { it == names.toList() }
    }

    /**
     * Turns a condition into the non-null value waitFor needs, true when done and null otherwise,
     * so it polls until done holds or the 30 second limit runs out.
     */
    private fun until(done: () -> Boolean) {
        standIn.waitFor { true.takeIf { done() } }
    }

    private fun favourites() = with(standIn) {
        // Waits for the first non-empty favourites list and returns its user names in order; await
        // comes into scope from with(standIn).
        DatabaseModule.provideFavoriteRepository(database).getAll().apply { observeForever {} }.await { it.isNotEmpty() }.map { it.userName }
    }

    /**
     * Consumes the next intent the main screen started and asserts its target, so calls must match
     * the order in which the app starts screens.
     */
    private fun started(activity: Class<*>): Intent =
        standIn.waitFor { shadowOf(main).nextStartedActivity }.also { assertEquals(activity.name, it.component!!.className) }

    @Suppress("DEPRECATION")
    private fun Intent.profile() = getSerializableExtra(ProfileUserActivity.KEY_OPEN_PROFILE) as OpenProfile

    @Suppress("DEPRECATION")
    private fun Intent.from() = getSerializableExtra(PaymentActivity.KEY_FROM)

    @Test
    fun searchShowsTheUsersOfEachNameOrNotFoundAndAUserIsStarredAndOpened(): Unit = with(standIn) {
        // The search box and its list only take input after the search button is tapped.
        main.requireViewById<View>(R.id.btnSearch).performClick()
        val box = main.requireViewById<EditText>(R.id.edtSearchUser)
        val results = main.requireViewById<RecyclerView>(R.id.rclUserSearch)
        // Each search runs a second after the last key.
        box.setText("osc")
        // shows waits until the rows match the names exactly, so the second text's results must
        // replace the first list rather than add to it.
        results.shows("oscar.bakes", "oscar.films")
        box.setText("mira")
        results.shows("mira.draws")

        // Starring the first result writes it to the favourites table, which the next assert
        // reads.
        results.getChildAt(0).requireViewById<View>(R.id.btnFavorite).performClick()
        assertEquals(listOf("mira.draws"), favourites())
        // The star turns selected only once the list reads the new favourite back.
        until { results.getChildAt(0).requireViewById<View>(R.id.btnFavorite).isSelected }
        results.getChildAt(0).performClick()
        assertEquals("mira.draws", started(ProfileUserActivity::class.java).profile().userName)
        // Cleared, the same name is searched again.
        box.setText("")
        // The emptied box empties the list; typing the earlier name again must run a new search.
        until { results.childCount == 0 }
        box.setText("mira")
        results.shows("mira.draws")

        box.setText("nobody")
        val notFound = listOf(main.binding.imgNotFound, main.binding.txtNoPeople)
        // An unknown name leaves the list empty and shows both not-found views together.
        until { results.childCount == 0 && notFound.all { it.isVisible } }
    }

    @Test
    fun theStoryTabOpensAProfileAndTheFollowingTabStarsAFavourite(): Unit = with(standIn) {
        // Tab 0's list lives in the fragment's binding.
        val story = tab(0).binding.rclStory
        // The ad row has no user name, so shows skips it when it compares names.
        story.shows("mira.draws", "oscar.bakes", "ben.trails")
        // Row 0 is the ad.
        story.getChildAt(1).performClick()
        assertEquals("mira.draws", started(ProfileUserActivity::class.java).profile().userName)

        // The following tab has no leading ad, since its second row is the second name in the
        // asserted order.
        val following = tab(1).binding.rclStory
        following.shows("oscar.bakes", "mira.draws", "tomas.rides", "ben.trails")
        // Starring from this list writes to the same favourites table as starring from search.
        following.getChildAt(1).requireViewById<View>(R.id.btnFavorite).performClick()
        assertEquals(listOf("mira.draws"), favourites())
        // The list reads the star from the favourites.
        until { following.getChildAt(1).requireViewById<View>(R.id.btnFavorite).isSelected }
    }

    /** The feed tab, once its first three posts are in. */
    private fun feed(): FeedFrag = (tab(2) as FeedFrag).also { until { it.feedAdapter.itemCount >= 3 } }

    /** The row of the post at position, scrolled into view. */
    private fun FeedFrag.row(position: Int): View {
        // The row is bound only after a layout pass, so the list scrolls first and the holder is
        // then polled for while the main looper runs.
        binding.rclStory.scrollToPosition(position)
        return standIn.waitFor { binding.rclStory.findViewHolderForAdapterPosition(position) }.itemView
    }

    /**
     * Reads the text of one view inside the row at position, after row has scrolled it into view.
     */
    private fun FeedFrag.text(position: Int, id: Int) = ViewCompat.requireViewById<TextView>(row(position), id).text.toString()

    /** Taps the last [tag] in the caption of the post at position. */
    private fun FeedFrag.tapTag(position: Int, captionId: Int, tag: String = "@") {
        val caption = ViewCompat.requireViewById<TextView>(row(position), captionId)
        val text = caption.text as Spanned
        // The span must start exactly at the last index of tag, and single fails if none or
        // several do. For example, in the caption "Fresh loaf for @..." the only @ is at index 15;
        // with #artwork before #art, the last "#art" is the separate tag, so #artwork's span is
        // never picked.
        text.getSpans(0, text.length, ClickableSpan::class.java).single { text.getSpanStart(it) == text.lastIndexOf(tag) }.onClick(caption)
    }

    private fun FeedFrag.download(position: Int, quality: Int) {
        ViewCompat.requireViewById<View>(row(position), R.id.btnDownload).performClick()
        // The quality dialog opens asynchronously; the button is then found by the id passed in,
        // R.id.btnNormal or R.id.btnHigh.
        standIn.waitFor { (ShadowDialog.getLatestDialog() as? DialogVideoFound)?.takeIf { it.isShowing } }.requireViewById<View>(quality).performClick()
    }

    @Test
    fun theFeedTabShowsPictureCarouselAndVideoPostsSharesAPostAndOpensItsTags(): Unit = with(standIn) {
        val feed = feed()
        // Row 0 is a single-picture post, with the like count shown as "42 likes".
        assertEquals(listOf("oscar.bakes", "42 likes"), listOf(R.id.txtUserNameFeedImage, R.id.txtLikeFeedImage).map { feed.text(0, it) })
        assertTrue(feed.text(0, R.id.txtCaptionFeedImage).startsWith("Fresh loaf"))
        // Row 1 is a carousel whose counter starts at "1/3", the first of its three items.
        assertEquals(listOf("oscar.bakes", "17 likes", "1/3"), listOf(R.id.txtUserNameCl, R.id.txtLikeCl, R.id.txtCurrentCollectionCl).map { feed.text(1, it) })
        assertEquals(listOf("mira.draws", "88 likes"), listOf(R.id.txtUserName, R.id.txtLikeFeedVideo).map { feed.text(2, it) })
        // Row 2 uses the video holder rather than a picture layout.
        assertTrue(feed.binding.rclStory.findViewHolderForAdapterPosition(2) is FeedAdapter.VideoViewHolder)

        // Share: the picture is downloaded and sent with the caption.
        ViewCompat.requireViewById<View>(feed.row(0), R.id.btnShare).performClick()
        // Sharing first downloads the picture, so the chooser intent arrives later and is polled
        // for.
        val chooser = waitFor { shadowOf(main).nextStartedActivity }
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        @Suppress("DEPRECATION")
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals(listOf(Intent.ACTION_CHOOSER, Intent.ACTION_SEND, "image/*", "Fresh loaf for @mira.draws #bread #morning", "content://com.lorbelix.saveig.provider", true),
            listOf(chooser.action, send.action, send.type, send.getStringExtra(Intent.EXTRA_TEXT), "${uri.scheme}://${uri.authority}", send.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0))
        // The shared URI resolves through the app's FileProvider, and its size equals the byte
        // length of the served picture.
        app.contentResolver.query(uri, arrayOf(OpenableColumns.SIZE), null, null, null)!!.use {
            assertTrue(it.moveToFirst())
            assertEquals(File("stubs/media-service/media/p1.png").length(), it.getLong(0))
        }

        // @mira.draws is a known user: the profile opens; @nobody is unknown: the toast tells so.
        // Each tag is linked where it stands: a second @nobody, and #art after #artwork.
        feed.tapTag(0, R.id.txtCaptionFeedImage)
        // A known handle opens the profile with the account's pk, names, picture URL and private
        // flag in OpenProfile.
        assertEquals(OpenProfile(3, "mira.draws", "Mira Draws", "${StandIn.base}media/u3.png", false), started(ProfileUserActivity::class.java).profile())
        feed.tapTag(2, R.id.txtCaptionFeedVideo)
        @Suppress("DEPRECATION")
        assertEquals(app.getString(R.string.no_get_info), (waitFor { ShadowToast.getLatestToast() }.view as TextView).text)
        feed.tapTag(2, R.id.txtCaptionFeedVideo, "#art")
        // The hashtag screen receives the tag name without its #.
        assertEquals("art", started(HashTagActivity::class.java).getStringExtra(HashTagActivity.KEY_HASH_TAG))
    }

    @Test
    fun normalQualitySavesThePostWhileTheToolbarCountsIt(): Unit = with(standIn) {
        val badge = main.requireViewById<TextView>(R.id.txtNumberDownload)
        // Every text the badge is given is recorded, so the final check sees each value it showed
        // and not only the last.
        val counts = mutableListOf<String>().also { counts -> badge.doAfterTextChanged { counts += it.toString() } }
        // With nothing downloading, the badge starts hidden.
        assertTrue(!badge.isVisible)
        val feed = feed()
        // The stand-in serves its files under this lock: the post's file waits until the badge has shown the download.
        synchronized(MediaService::class.java) {
            feed.download(0, R.id.btnNormal)
            // The badge appears while the served file is still held, so the count is seen before
            // the download ends.
            until { badge.isVisible }
        }
        // Once the file is in, history holds exactly one row for the post.
        val saved = history.await { it.isNotEmpty() }.single()
        assertEquals(listOf(101L, "oscar.bakes", "Fresh loaf for @mira.draws #bread #morning"), listOf(saved.idMedia, saved.displayUsername, saved.textTitle))
        // Saved files are named with the post id, then the media id, then the extension: this
        // single picture has 101 for both, so "101_101.jpg", saved under the jpg extension with
        // the bytes of the served png.
        assertArrayEquals(File("stubs/media-service/media/p1.png").readBytes(), File(mediaFolder(app), "101_101.jpg").readBytes())
        // The badge showed 1 while the post was downloading, and hides at 0.
        until { !badge.isVisible }
        assertEquals(listOf("1"), counts)
    }

    @Test
    fun highQualityWaitsForThePaymentScreensAnswerAndPremiumOpensTheFavouritesOnlyOncePaid(): Unit = with(standIn) {
        val premium = main.requireViewById<View>(R.id.btnPremium)
        premium.performClick()
        // Before any purchase, premium opens the payment screen and passes MAIN_PREMIUM_LOGIN as
        // the source.
        assertEquals(ShowPaymentFrom.MAIN_PREMIUM_LOGIN, started(PaymentActivity::class.java).from())

        // High quality on the video post at row 2 opens the payment screen instead of downloading.
        feed().download(2, R.id.btnHigh)
        val payment = started(PaymentActivity::class.java)
        assertEquals(ShowPaymentFrom.DOWNLOAD_HIGH_QUALITY_WITHOUT_LOGIN, payment.from())
        // Nothing has entered the downloading table yet: the post is held until the payment screen
        // answers.
        assertTrue(runBlocking { DatabaseModule.provideMediaDownloadRepository(database).getDownloading() }.isEmpty())

        // The store answers unpaid: the payment screen says so and stays.
        val screen = Robolectric.buildActivity(PaymentActivity::class.java, payment).setup().get()
        assertEquals(app.getString(R.string.payment_text_download_hd), screen.requireViewById<TextView>(R.id.txtPaymentText).text)
        screen.requireViewById<View>(R.id.btnBuy).performClick()
        assertEquals(app.getString(R.string.payment_not_available), screen.requireViewById<TextView>(R.id.txtPaymentStatus).text)
        // With the purchase flag unpaid, buying shows the not-available status and the screen
        // stays open.
        assertTrue(!screen.isFinishing)
        BillingManager.setPurchasedForTest(true)
        screen.requireViewById<View>(R.id.btnBuy).performClick()
        assertTrue(screen.isFinishing)
        // Robolectric does not hand results back between activities, so the payment screen's
        // result code and intent are passed to the main screen by hand.
        shadowOf(main).receiveResult(payment, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        // The parked post is downloaded now.
        assertEquals(103L, history.await { it.isNotEmpty() }.single().idMedia)
        // The video post is saved as "103_103.mp4" with the served video's bytes.
        assertArrayEquals(File("stubs/media-service/media/v1.mp4").readBytes(), File(mediaFolder(app), "103_103.mp4").readBytes())

        premium.performClick()
        // Once paid, premium opens the favourites instead of the payment screen.
        started(FavoriteActivity::class.java)
    }
}
