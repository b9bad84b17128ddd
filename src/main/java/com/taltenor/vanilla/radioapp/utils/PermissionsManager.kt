package com.taltenor.vanilla.radioapp.utils

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import kotlinx.coroutines.CompletableDeferred

/**
 * The answer to a permission request: granted; denied but the app may explain and ask again;
 * denied for good (only the system settings can grant it); or no answer at all.
 */
sealed class PermissionResult(val requestCode: Int) {
    class PermissionGranted(requestCode: Int) : PermissionResult(requestCode)
    class ShowRational(requestCode: Int) : PermissionResult(requestCode)
    class PermissionDeniedPermanently(requestCode: Int, val permanentlyDeniedPermissions: List<String>) :
        PermissionResult(requestCode)
    class PermissionDenied(requestCode: Int) : PermissionResult(requestCode)
}

object PermissionsManager {
    /** Request codes handed out by verifyPermissions, above the activity's own codes. */
    private var nextRequestCode = 5000
    private val pendingCallbacks = HashMap<Int, () -> Unit>()

    fun isPermissionsGranted(context: Context, vararg permissions: String): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    /**
     * Runs onGranted now when the permissions are held; otherwise asks for them, and the
     * activity's onRequestPermissionsResult runs it through runCallback once they are granted.
     */
    fun verifyPermissions(activity: Activity, onGranted: () -> Unit, vararg permissions: String) {
        if (isPermissionsGranted(activity, *permissions)) {
            onGranted()
            return
        }
        val requestCode = nextRequestCode++
        pendingCallbacks[requestCode] = onGranted
        ActivityCompat.requestPermissions(activity, arrayOf(*permissions), requestCode)
    }

    /** Runs (once) the callback waiting for the granted request. */
    fun runCallback(requestCode: Int) {
        pendingCallbacks.remove(requestCode)?.invoke()
    }

    /**
     * Asks for the permissions on behalf of the fragment and waits for the answer.
     */
    suspend fun requestPermissions(fragment: Fragment, requestCode: Int, vararg permissions: String): PermissionResult {
        if (isPermissionsGranted(fragment.requireContext(), *permissions)) {
            return PermissionResult.PermissionGranted(requestCode)
        }
        val request = PermissionRequestFragment()
        request.arguments = Bundle().apply {
            putStringArray(ARG_PERMISSIONS, arrayOf(*permissions))
            putInt(ARG_REQUEST_CODE, requestCode)
        }
        fragment.childFragmentManager.beginTransaction().add(request, "permission_request_$requestCode").commitNow()
        return request.result.await()
    }

    private const val ARG_PERMISSIONS = "permissions"
    private const val ARG_REQUEST_CODE = "requestCode"

    /** A view-less fragment that asks for the permissions and reports the answer. */
    class PermissionRequestFragment : Fragment() {
        val result = CompletableDeferred<PermissionResult>()

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            val permissions = arguments?.getStringArray(ARG_PERMISSIONS) ?: emptyArray()
            @Suppress("DEPRECATION")
            requestPermissions(permissions, arguments?.getInt(ARG_REQUEST_CODE) ?: 0)
        }

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            val denied = permissions.filterIndexed { i, _ -> grantResults.getOrNull(i) != PackageManager.PERMISSION_GRANTED }
            result.complete(
                when {
                    grantResults.isEmpty() -> PermissionResult.PermissionDenied(requestCode)
                    denied.isEmpty() -> PermissionResult.PermissionGranted(requestCode)
                    @Suppress("DEPRECATION")
                    denied.any { shouldShowRequestPermissionRationale(it) } -> PermissionResult.ShowRational(requestCode)
                    else -> PermissionResult.PermissionDeniedPermanently(requestCode, denied)
                }
            )
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
    }
}
