/*
 * Hosts the app's navigation shell. onCreate wires the bottom bar and action bar to the navigation
 * controller, schedules a daily 8:00 broadcast to DailyChange, and may show a backup-reminder
 * snackbar. The first top-bar menu item is a custom action view: it shows the current topic as an
 * image or a title, opens the topic list dialog, and can host a one-time spotlight onboarding
 * hint. A pop-up notification card runs on shared state. showNotification resets popUpCountdown
 * and paused, startPopupTimer runs doPopUpProgress in popUpJob, and onPause and onResume stop and
 * restart that timer.
 */
package com.ralrotec.ralrotec

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.onNavDestinationSelected
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController

import com.bumptech.glide.Glide
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import app.ui.binding.DialogBinding
import app.ui.binding.MainActivityBaseBinding
import com.ralrotec.ralrotec.enums.Preferences
import app.notification.NotificationMessage
import app.util.PreferenceStore
import app.account.ui.TopicListFragment
import com.ralrotec.ralrotec.util.DailyChange
import com.ralrotec.ralrotec.util.FlashcardViewUtils
import app.viewmodel.MainActivityViewModel
import app.main.handlers.BackupClickListener
import app.main.handlers.NotificationDismissListener
import app.main.handlers.UserdataObserver
import androidx.core.content.ContextCompat
import com.takusemba.spotlight.Spotlight
import com.takusemba.spotlight.Target
import com.takusemba.spotlight.shape.Circle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.util.Calendar

private const val TAG = "RalrotecMain"

class MainActivity : AppCompatActivity() {
    lateinit var binding: MainActivityBaseBinding
    lateinit var viewModel: MainActivityViewModel
    private lateinit var navController: NavController
    /**
     * Seconds left before the pop-up card hides; showNotification resets it to 3 and
     * doPopUpProgress lowers it by one each second.
     */
    private var popUpCountdown = 3
    /**
     * Set by onPause and at the end of doPopUpProgress to end the countdown loop; cleared by
     * showNotification and onResume.
     */
    @JvmField var paused = false
    /**
     * The running pop-up timer; once set it stays non-null, and that is what makes onResume
     * restart the timer.
     */
    @JvmField var popUpJob: Job? = null
    private val mainScope = CoroutineScope(Dispatchers.Main)

    /**
     * Kept so setUpMenu can reach the inflated items; setUpMenu returns early while it is null or
     * empty.
     */
    @JvmField var mainMenu: Menu? = null
    /**
     * topicImage is resolved through FlashcardViewUtils.getImageResource, and topicTitle is shown
     * as text when that returns 0.
     */
    @JvmField var topicImage: String = ""
    @JvmField var topicTitle: String = ""

    private val backgroundScope = CoroutineScope(Dispatchers.IO + Job())

    /**
     * Limits the spotlight hint to one start per activity instance, on top of the OnboardingTopic
     * preference.
     */
    private var onboardingHintShown = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so the inflated views use AppTheme.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_main, null, false)
        setContentView(binding.root)

        viewModel = ViewModelProvider(this).get(MainActivityViewModel::class.java)
        // PreferenceStore is initialised here because PreferenceStore.INSTANCE is read below and
        // in setUpMenu.
        PreferenceStore.init(this)

        MobileAds.initialize(this, AdsInitListener)

        navController = findNavController(R.id.fragNavHost)
        binding.bottomNavView.setupWithNavController(navController)

        val topLevelDestinations = mutableSetOf<Int>()

        // the start destination of the innermost nested graph is the top-level destination
        var prevGraph: NavDestination = navController.graph
        // Each loop step replaces a graph with its start node until a plain destination remains.
        // Only that one id is top-level, so every other screen shows an up arrow. A missing start
        // node makes the !! throw.
        while (prevGraph is NavGraph) {
            prevGraph = prevGraph.findNode(prevGraph.startDestination)!!
        }

        topLevelDestinations.add(prevGraph.id)

        val appBarConfiguration = AppBarConfiguration.Builder(topLevelDestinations).build()
        setupActionBarWithNavController(navController, appBarConfiguration)

        binding.mainNotificationLayout.notificationIcon.setOnClickListener(
            NotificationDismissListener(
                this
            )
        )

        //AlarmManager
        val alarmManager = getSystemService(ALARM_SERVICE) as? AlarmManager
        val intent = Intent(this, DailyChange::class.java)
        val notifyPendingIntent: PendingIntent
            = intent.let {
                // Request code 4 with an equal intent resolves to the same PendingIntent on each
                // launch, so the alarm below is set again with that same PendingIntent.
                notifyIntent -> PendingIntent.getBroadcast(this, 4,
                    notifyIntent, 0)
            }

        val calendar: Calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()

        val currentHour = calendar.get(Calendar.HOUR_OF_DAY)
        // At 8:00 or later today's slot has passed, so the first trigger moves to tomorrow. At
        // 14:30 the alarm is set for 8:00:00 the next day; at 7:15 it is set for 8:00:00 today.
        // Milliseconds are not cleared.
        if (currentHour >= 8) {
            Log.d(TAG, "Alarm will schedule for next day")
            calendar.add(Calendar.DAY_OF_YEAR, 1)
        } else {
            Log.d(TAG, "Alarm will schedule for today")
        }
        calendar.set(Calendar.HOUR_OF_DAY, 8)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)

        // RTC does not wake the device, and an inexact repeating alarm lets the system shift each
        // daily delivery. The call is skipped when the alarm service is unavailable.
        alarmManager?.setInexactRepeating(
            AlarmManager.RTC,
            calendar.getTimeInMillis(),
            AlarmManager.INTERVAL_DAY,
            notifyPendingIntent
        )

        val currentBackup = PreferenceStore.INSTANCE.getInt(Preferences.BackupReminder)
        Log.d(TAG, "Current backup: $currentBackup")
        val backupReminderEnabled = PreferenceStore.INSTANCE.getBoolean(Preferences.BackupReminderEnabled)
        // Shows only when the reminder is enabled and the BackupReminder counter is at least 6.
        // The counter is then reset to 0, so it must reach 6 again before the next reminder.
        if (backupReminderEnabled && currentBackup >= 6) {
            val snack = Snackbar.make(binding.mainLayout, "Remember to always back up your content!", 5_000)
            snack.setAction("Back up now", BackupClickListener(this))
            snack.setActionTextColor(ContextCompat.getColor(this, R.color.colorAccent))
            snack.show()
            PreferenceStore.INSTANCE.setInt(Preferences.BackupReminder, 0)
        }

        viewModel.backupAuthenticationError.observe(this, UserdataObserver(this))
    }

    override fun onStop() {
        super.onStop()
        // The view model's shutdown runs each time the activity stops, not only when it is
        // destroyed.
        viewModel.shutdown()
    }

    // Toolbar up navigation
    override fun onSupportNavigateUp(): Boolean {
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

    /**
     * Hides the action bar entirely; disableActionBarOverlay shows it again.
     */
    fun enableActionBarOverlay() = supportActionBar?.hide()

    fun setActionBarElevation(elevation: Float) {
        supportActionBar?.elevation = elevation
    }

    fun disableActionBarOverlay() = supportActionBar?.show()

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.top_bar_menu, menu)
        mainMenu = menu

        setUpMenu()

        return true
    }

    fun setUpMenu() {
        // The code below reads item 0, so an absent or empty menu ends the method here.
        if (mainMenu == null || (mainMenu?.size() ?: 0) <= 0) {
            return
        }

        try {
            mainMenu?.getItem(0)?.actionView?.setOnClickListener {
                val setTopicFrag = TopicListFragment()
                setTopicFrag.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogStyle)
                setTopicFrag.show(supportFragmentManager, "TopicList")
            }

            // Expects the action view to be a FrameLayout with the image at child 0 and the text
            // at child 1. Any other shape throws, and the catch below handles it.
            val mainTopicView = mainMenu?.getItem(0)?.actionView as FrameLayout
            val textView = mainTopicView.getChildAt(1) as TextView
            val imageView = mainTopicView.getChildAt(0) as ImageView

            val decodedImage = FlashcardViewUtils.getImageResource(topicImage)
            // A value of 0 means no image resource matched topicImage, so the title text is shown
            // instead. The image branch also clears the action view's background.
            if (decodedImage != 0) {
                mainMenu?.getItem(0)?.actionView?.background = null
                imageView.visibility = View.VISIBLE
                textView.visibility = View.GONE
                Glide.with(imageView).load(decodedImage).into(imageView)
            } else {
                imageView.setImageDrawable(null)
                textView.text = topicTitle
                textView.visibility = View.VISIBLE
            }

            val prefs = PreferenceStore.INSTANCE
            // The hint starts only while onboarding is on and seen, the topic step is not done
            // yet, and this activity has not already started it.
            if (prefs.getBoolean(Preferences.OnboardingTopic) == false && prefs.getBoolean(Preferences.OnboardingOn) == true && prefs.getBoolean(Preferences.OnboardingSeen) == true && !onboardingHintShown) {
                onboardingHintShown = true
                lifecycleScope.launch(Dispatchers.IO) {
                    // Waits 100 ms off the main thread, then does all view work on Main.
                    delay(100)

                    withContext(Dispatchers.Main) {
                        if (mainMenu != null) {
                            val targets = arrayListOf<Target>()
                            val orientationHos = FrameLayout(this@MainActivity)
                            val first = DataBindingUtil.inflate<DialogBinding>(layoutInflater, R.layout.layout_target, orientationHos, false)

                            val target = Target.Builder()
                            // The spotlight circle is centred on the first menu item's action
                            // view. The inflated layout_target is the overlay, and its next and
                            // previous buttons step the spotlight.
                            target.setAnchor(mainMenu!!.getItem(0).actionView)
                            target.setShape(Circle(100f))
                            target.setOverlay(first.root)
                            targets.add(target.build())

                            val spotlight = Spotlight.Builder(this@MainActivity)
                            spotlight.setTargets(targets)
                            spotlight.setBackgroundColorRes(R.color.spotlightBackground)
                            spotlight.setDuration(500)
                            spotlight.setAnimation(DecelerateInterpolator(2f))

                            val spot = spotlight.build()
                            spot.start()

                            first.targetText.text = getString(R.string.onboarding_create_topic)
                            first.next.setOnClickListener {
                                spot.next()
                            }
                            first.previous.setOnClickListener {
                                spot.previous()
                            }

                            // Marking the step done makes later calls skip the hint, even in a new
                            // activity instance.
                            prefs.setBoolean(Preferences.OnboardingTopic, true)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure while setting up the menu is only logged to Crashlytics and is not
            // rethrown.
            Firebase.crashlytics.log("(setUpMenu) Error setting up main menu ${e.message}")
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Navigates to the destination whose id matches the menu item's id, and falls back to
        // default handling otherwise.
        return item.onNavDestinationSelected(navController) || super.onOptionsItemSelected(item)
    }

    /**
     * Counts down one step per second until popUpCountdown reaches 0 or paused is set. With
     * startPopupTimer's first 1 s delay and a fresh count of 3, the card hides about 4 s after
     * showNotification. After a resume the loop continues from the remaining count, and at 0 it
     * hides the card at once.
     */
    suspend fun doPopUpProgress() {
        while (paused == false && popUpCountdown > 0) {
            popUpCountdown--
            delay(1000)//sets the delay of the loop
        }

        paused = true
        popUpJob!!.cancel()
        binding.mainNotificationLayout.notificationCard.visibility = View.GONE
    }

    fun hideBottomNav() {
        binding.bottomNavView.visibility = View.GONE
    }

    fun showBottomNav() {
        binding.bottomNavView.visibility = View.VISIBLE
    }

    fun showNotification(notification: NotificationMessage) {
        val slideFromBottom =
            AnimationUtils.loadAnimation(this, R.anim.quick_item_animation_slide_from_bottom)
        slideFromBottom.reset()

        popUpCountdown = 3 //resets the pop-up countdown
        paused = false

        binding.mainNotificationLayout.setNotification(notification)
        binding.mainNotificationLayout.notificationCard.startAnimation(slideFromBottom)

        binding.mainNotificationLayout.notificationCard.visibility = View.VISIBLE
        this.startPopupTimer()
    }

    fun startPopupTimer() {
        // Any earlier timer is cancelled so only one countdown runs at a time.
        popUpJob?.cancel()
        popUpJob = mainScope.launch {
            delay(1000)
            doPopUpProgress()
        }
        popUpJob?.start()
    }

    override fun onPause() {
        super.onPause()
        // Stops the countdown while the activity is not in the foreground; popUpCountdown keeps
        // its value for onResume.
        paused = true
        popUpJob?.cancel()
    }

    override fun onResume() {
        super.onResume()
        paused = false

        // Restarts only if a pop-up timer was ever started.
        if (popUpJob != null) {
            startPopupTimer()
        }
    }

    /**
     * Passed to MobileAds.initialize; the completion callback takes no action.
     */
    object AdsInitListener : OnInitializationCompleteListener {
        override fun onInitializationComplete(status: InitializationStatus?) {
        }
    }
}
