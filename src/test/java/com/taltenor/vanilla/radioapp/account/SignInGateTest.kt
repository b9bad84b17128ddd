/*
 * A fragment built on LoginHelperDialogFragment stands in for a gated upload screen, and a
 * Robolectric test drives it through the sign-in gate. Calling upload() sets the callback feature
 * and asks for an ID token. notifyFirebaseUpdate records each token that arrives in uploadedWith.
 * The test first calls loadSignUp while signed out, which hides the feature and adds a sign-in
 * view. It then clicks sign-in and completes the login, which shows the feature and removes that
 * view. A second upload then receives exactly one token.
 */
package com.taltenor.vanilla.radioapp.account

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import com.google.firebase.auth.FirebaseAuth
import com.taltenor.vanilla.radioapp.R
import com.taltenor.vanilla.radioapp.account.utils.SignInOutView
import com.taltenor.vanilla.radioapp.common.presentation.LoginHelperDialogFragment
import com.taltenor.vanilla.radioapp.utils.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A feature gated like the upload screens: it uploads when an ID token arrives for it. */
class GatedUploadFragment : LoginHelperDialogFragment() {
    /**
     * Holds one entry for each ID-token notification, so an empty list shows that no upload has
     * run.
     */
    val uploadedWith = mutableListOf<String>()
    lateinit var feature: View

    /**
     * The feature view is the container's first child and starts GONE, so the sign-in view that
     * loadSignUp adds sits at index 1, which is where the test reads it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(requireContext()).apply {
            id = R.id.llMainContainer
            feature = View(context).apply { visibility = View.GONE }
            addView(feature)
        }

    fun upload() {
        // The feature is set before the refresh is requested, so it is already in place when the
        // token answer arrives.
        callbackFeature = getString(R.string.upload_audio)
        refreshIdToken()
    }

    override fun notifyFirebaseUpdate(fbUpdateKey: String, fbUpdateSubKey: String) {
        // Only the ID-token key counts, and any other update key is ignored.
        if (fbUpdateKey == getString(R.string.key_fb_idToken)) uploadedWith.add(fbAccessToken)
    }
}

@RunWith(RobolectricTestRunner::class)
class SignInGateTest {

    @Test
    fun gatedFeatureWaitsForSignInThenGetsATokenForItsUpload() {
        // The test starts signed out so that the gate has to show sign-in.
        FirebaseAuth.getInstance().signOut()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = GatedUploadFragment()
        // commitNow creates the fragment's view synchronously, so initLoginBaseDialogFragment and
        // requireView can run right after.
        activity.supportFragmentManager.beginTransaction().add(fragment, "gate").commitNow()
        fragment.initLoginBaseDialogFragment(Screen.UPLOAD_AUDIO)
        val container = fragment.requireView() as LinearLayout

        // This upload happens while signed out, and no token may reach it.
        fragment.loadSignUp(true, fragment.feature)
        fragment.upload()
        // Idling the main looper runs the callbacks that are posted to it.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, fragment.feature.visibility)
        val signIn = container.getChildAt(1) as SignInOutView
        assertTrue(fragment.uploadedWith.isEmpty())

        signIn.findViewById<View>(R.id.btnSignInUp).performClick()
        // The click starts the sign-in flow, and this call completes the login it waits for.
        FirebaseAuth.getInstance().signInWithEmailAndPassword("listener@radio.example", "secret")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, fragment.feature.visibility)
        // After login only the feature remains, because the sign-in view has been removed.
        assertEquals(1, container.childCount)

        fragment.upload()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, fragment.uploadedWith.size)
        assertTrue(fragment.uploadedWith[0].startsWith("stand-in-token:"))
    }
}
