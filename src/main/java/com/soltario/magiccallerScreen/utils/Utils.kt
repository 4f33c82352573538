/*
 * Collects stateless helpers for the call screen app: runtime permission checks and requests,
 * answering and rejecting incoming calls, contact grouping and theme storage through MyDBHelper, a
 * MediaStore video listing, screen and density size conversions, and DownloadManager enqueueing.
 * Contacts flow from a flat MyContactModel list into name groups built by getGroupedList.
 * getSearchedContact filters those groups, and setThemeToContacts or removeSameContact write or
 * clear a theme for each phone number in them. The permission request path stores its outcome in
 * PermissionActivity.allPermissionsGranted. The user's actual answer arrives later through the
 * activity's permission callback, tagged with REQUEST_ID_MULTIPLE_PERMISSIONS.
 */
package com.soltario.magiccallerScreen.utils

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.telecom.TelecomManager
import android.util.Log
import android.util.TypedValue
import android.view.KeyEvent
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.soltario.magiccallerScreen.activity.PermissionActivity
import com.soltario.magiccallerScreen.database.MyDBHelper
import com.soltario.magiccallerScreen.model.CombineContactModel
import com.soltario.magiccallerScreen.model.FileSelectionModel
import com.soltario.magiccallerScreen.model.MyContactModel
import android.content.res.Resources
import android.util.DisplayMetrics
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

object Utils {
    const val APP_PUBLIC_DIR = "Call Screen"
    /**
     * Request code sent with every permission request from checkAndRequestAppPermissions; the
     * activity's onRequestPermissionsResult has to compare against this value to recognise the
     * answer.
     */
    const val REQUEST_ID_MULTIPLE_PERMISSIONS = 101
    val listPermissionsNeeded: MutableList<String> = ArrayList()
    val writeExtStoragePermission = PackageManager.PERMISSION_DENIED
    val micPermission = PackageManager.PERMISSION_DENIED
    val contactPermission = PackageManager.PERMISSION_DENIED
    val callPermission = PackageManager.PERMISSION_DENIED


    /**
     * Checks six permissions and asks only for the missing ones, all in a single system request.
     * From API 33 READ_MEDIA_VIDEO is checked in place of WRITE_EXTERNAL_STORAGE, and the other
     * five are the same on both branches. The request is asynchronous, so false means a dialog was
     * launched, not that anything was denied. Example: with only RECORD_AUDIO and CALL_PHONE
     * missing, the request array holds exactly those two strings in that order.
     */
    @JvmStatic
    fun checkAndRequestAppPermissions(
        activity: Activity
    ): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val mediaPermission = ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.READ_MEDIA_VIDEO
            )
            val recordPermission = ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.RECORD_AUDIO
            )
            val readContactsPermission = ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.READ_CONTACTS
            )
            val callPhonePermission = ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.CALL_PHONE
            )
            val readPhonePermission = ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.READ_PHONE_STATE
            )
            // The order of the additions below fixes the order of the permissions in the request
            // array.
            val permissionsNeeded: MutableList<String> = ArrayList()
            if (mediaPermission != PackageManager.PERMISSION_GRANTED) {
                permissionsNeeded.add(Manifest.permission.READ_MEDIA_VIDEO)
            }
            if (recordPermission != PackageManager.PERMISSION_GRANTED) {
                permissionsNeeded.add(Manifest.permission.RECORD_AUDIO)
            }
            if (readContactsPermission != PackageManager.PERMISSION_GRANTED) {
                permissionsNeeded.add(Manifest.permission.READ_CONTACTS)
            }
            if (callPhonePermission != PackageManager.PERMISSION_GRANTED) {
                permissionsNeeded.add(Manifest.permission.CALL_PHONE)
            }
            if (readPhonePermission != PackageManager.PERMISSION_GRANTED) {
                permissionsNeeded.add(Manifest.permission.READ_PHONE_STATE)
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val answerPhonePermission =
                    ContextCompat.checkSelfPermission(
                        activity,
                        Manifest.permission.ANSWER_PHONE_CALLS
                    )
                if (answerPhonePermission != PackageManager.PERMISSION_GRANTED) {
                    permissionsNeeded.add(Manifest.permission.ANSWER_PHONE_CALLS)
                }
            }
            if (permissionsNeeded.isNotEmpty()) {
                ActivityCompat.requestPermissions(
                    activity,
                    permissionsNeeded.toTypedArray(),
                    REQUEST_ID_MULTIPLE_PERMISSIONS
                )

                // PermissionActivity.allPermissionsGranted always mirrors this method's return value:
                // false when a request was sent, true when everything was already granted.
                PermissionActivity.allPermissionsGranted = false
                return false
            }
        } else {
            // Below API 33, shared storage access is checked through WRITE_EXTERNAL_STORAGE.
            val storagePermission = ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            val recordPermission = ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.RECORD_AUDIO
            )
            val readContactsPermission = ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.READ_CONTACTS
            )
            val callPhonePermission = ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.CALL_PHONE
            )
            val readPhonePermission = ContextCompat.checkSelfPermission(
                activity, Manifest.permission.READ_PHONE_STATE
            )
            val permissionsNeeded: MutableList<String> = ArrayList()
            if (storagePermission != PackageManager.PERMISSION_GRANTED) {
                permissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
            if (recordPermission != PackageManager.PERMISSION_GRANTED) {
                permissionsNeeded.add(Manifest.permission.RECORD_AUDIO)
            }
            if (readContactsPermission != PackageManager.PERMISSION_GRANTED) {
                permissionsNeeded.add(Manifest.permission.READ_CONTACTS)
            }
            if (callPhonePermission != PackageManager.PERMISSION_GRANTED) {
                permissionsNeeded.add(Manifest.permission.CALL_PHONE)
            }
            if (readPhonePermission != PackageManager.PERMISSION_GRANTED) {
                permissionsNeeded.add(Manifest.permission.READ_PHONE_STATE)
            }

            // ANSWER_PHONE_CALLS exists only from API 26, so older devices are never asked for it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val answerPhonePermission =
                    ContextCompat.checkSelfPermission(
                        activity,
                        Manifest.permission.ANSWER_PHONE_CALLS
                    )
                if (answerPhonePermission != PackageManager.PERMISSION_GRANTED) {
                    permissionsNeeded.add(Manifest.permission.ANSWER_PHONE_CALLS)
                }
            }
            if (permissionsNeeded.isNotEmpty()) {
                ActivityCompat.requestPermissions(
                    activity,
                    permissionsNeeded.toTypedArray(),
                    REQUEST_ID_MULTIPLE_PERMISSIONS
                )
                PermissionActivity.allPermissionsGranted = false
                return false
            }
        }
        // Reached only when neither branch found a missing permission.
        PermissionActivity.allPermissionsGranted = true
        return true
    }

    /**
     * Reads the current grant state without requesting anything, so calling it never opens a
     * dialog.
     */
    @JvmStatic
    fun checkAppPermissions(
        activity: Activity
    ): Boolean {
        val allGranted: Boolean
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val mediaPermission = ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.READ_MEDIA_VIDEO
            )
            val recordPermission = ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.RECORD_AUDIO
            )
            val readContactsPermission = ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.READ_CONTACTS
            )
            val callPhonePermission = ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.CALL_PHONE
            )
            val permissionsNeeded: MutableList<String> = ArrayList()
            if (mediaPermission != PackageManager.PERMISSION_GRANTED) {
                permissionsNeeded.add(Manifest.permission.READ_MEDIA_VIDEO)
            }
            if (recordPermission != PackageManager.PERMISSION_GRANTED) {
                permissionsNeeded.add(Manifest.permission.RECORD_AUDIO)
            }
            if (readContactsPermission != PackageManager.PERMISSION_GRANTED) {
                permissionsNeeded.add(Manifest.permission.READ_CONTACTS)
            }
            if (callPhonePermission != PackageManager.PERMISSION_GRANTED) {
                permissionsNeeded.add(Manifest.permission.CALL_PHONE)
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val answerPhonePermission =
                    ContextCompat.checkSelfPermission(
                        activity,
                        Manifest.permission.ANSWER_PHONE_CALLS
                    )
                if (answerPhonePermission != PackageManager.PERMISSION_GRANTED) {
                    permissionsNeeded.add(Manifest.permission.ANSWER_PHONE_CALLS)
                }
            }
            allGranted = mediaPermission == PackageManager.PERMISSION_GRANTED && recordPermission == PackageManager.PERMISSION_GRANTED && readContactsPermission == PackageManager.PERMISSION_GRANTED && callPhonePermission == PackageManager.PERMISSION_GRANTED

        } else {
            val storagePermission = ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            val recordPermission = ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.RECORD_AUDIO
            )
            val readContactsPermission = ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.READ_CONTACTS
            )
            val callPhonePermission = ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.CALL_PHONE
            )
            val permissionsNeeded: MutableList<String> = ArrayList()
            if (storagePermission != PackageManager.PERMISSION_GRANTED) {
                permissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
            if (recordPermission != PackageManager.PERMISSION_GRANTED) {
                permissionsNeeded.add(Manifest.permission.RECORD_AUDIO)
            }
            if (readContactsPermission != PackageManager.PERMISSION_GRANTED) {
                permissionsNeeded.add(Manifest.permission.READ_CONTACTS)
            }
            if (callPhonePermission != PackageManager.PERMISSION_GRANTED) {
                permissionsNeeded.add(Manifest.permission.CALL_PHONE)
            }


            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val answerPhonePermission =
                    ContextCompat.checkSelfPermission(
                        activity,
                        Manifest.permission.ANSWER_PHONE_CALLS
                    )
                if (answerPhonePermission != PackageManager.PERMISSION_GRANTED) {
                    permissionsNeeded.add(Manifest.permission.ANSWER_PHONE_CALLS)
                }
            }
            allGranted = storagePermission == PackageManager.PERMISSION_GRANTED && recordPermission == PackageManager.PERMISSION_GRANTED && readContactsPermission == PackageManager.PERMISSION_GRANTED && callPhonePermission == PackageManager.PERMISSION_GRANTED

        }
        // true only when the storage/media, audio, contacts and call permissions are all granted
        return allGranted
    }


    /**
     * Groups by exact, case-sensitive name, so 'Ann' and 'ann' become separate groups.
     * mutableMapOf keeps insertion order, so groups appear in the order of their first contact.
     * For example, the names Ann, Bob, Ann give Ann with two contacts, followed by Bob with one.
     */
    @JvmStatic
    private fun groupContactByName(contacts: ArrayList<MyContactModel>): Map<String, List<MyContactModel>> {
        val groupedMap = mutableMapOf<String, MutableList<MyContactModel>>()

        for (contact in contacts) {
            val name = contact.name

            // getOrPut creates the list the first time a name appears and reuses it for later
            // contacts with that name.
            groupedMap.getOrPut(name) { mutableListOf() }.add(contact)
        }

        return groupedMap
    }

    /**
     * Wraps each name group in a CombineContactModel that carries the shared name and its
     * contacts; an empty input gives an empty list.
     */
    @JvmStatic
    fun getGroupedList(models: ArrayList<MyContactModel>): ArrayList<CombineContactModel> {
        val groupedMap = groupContactByName(models)
        val listThemeContacts = arrayListOf<CombineContactModel>()

        for ((key, value) in groupedMap) {
            // Each group list was created by mutableListOf, which on the JVM is an ArrayList, so
            // this cast holds for the maps that groupContactByName builds.
            listThemeContacts.add(CombineContactModel(key, value as ArrayList<MyContactModel>))
        }

        return listThemeContacts
    }


    /**
     * Returns a new list holding the checked items in their original order. The input list is left
     * unchanged, and if no item is checked the result is empty.
     */
    @JvmStatic
    fun <T : MyCheckBoxModel> getSelectedModels(models: ArrayList<T>): ArrayList<T> {
        return ArrayList(models.filter { it.isChecked })
    }


    /**
     * Matches by fully qualified class name among the services that ActivityManager reports.
     * getRunningServices is deprecated from API 26, where it lists only the caller's own services.
     */
    @JvmStatic
    fun isMyServiceRunning(activity: Activity, serviceClass: Class<*>): Boolean {
        val manager = activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (service in manager.getRunningServices(Int.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) return true
        }
        return false
    }


    /**
     * Receive call if device API level is 21 or above
     * @param context context
     */
    @JvmStatic
    fun receiveIncomingCall(context: Context) {
        // Both paths require API 21; below that the call does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From API 26 the ringing call is answered through TelecomManager. If the service is
            // missing, the answer is skipped without notice; if the ANSWER_PHONE_CALLS grant is
            // missing, a toast is shown and the method returns.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val telecomManager = context.getSystemService(Context.TELECOM_SERVICE) as TelecomManager?
                if (telecomManager != null) {
                    if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ANSWER_PHONE_CALLS) != PackageManager.PERMISSION_GRANTED) {
                        Toast.makeText(context, "Call receiving permission missing.", Toast.LENGTH_SHORT).show()
                        return
                    }
                    telecomManager.acceptRingingCall()
                }
            } else {
                // API 21 to 25 emulate the release of a headset button instead; the ordered
                // broadcast reaches only receivers holding CALL_PRIVILEGED.
                val intent = Intent(Intent.ACTION_MEDIA_BUTTON)
                intent.putExtra(Intent.EXTRA_KEY_EVENT,
                        KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_HEADSETHOOK))
                context.sendOrderedBroadcast(intent, "android.permission.CALL_PRIVILEGED")
            }
        }
    }


    /**
     * Reject and end call
     * @param context context
     */
    @JvmStatic
    fun rejectIncomingCall(context: Context) {
        // Nothing happens below API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // TelecomManager.endCall exists from API 28; API 26 and 27 end the call with the
            // headset-hook broadcast below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val telecomManager = context.getSystemService(Context.TELECOM_SERVICE) as TelecomManager?
                if (telecomManager != null) {
                    // endCall checks the same ANSWER_PHONE_CALLS grant that is used for answering;
                    // without it only a toast is shown.
                    if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ANSWER_PHONE_CALLS) != PackageManager.PERMISSION_GRANTED) {
                        Toast.makeText(context, "Call receiving permission missing.", Toast.LENGTH_SHORT).show()
                    } else {
                        telecomManager.endCall()
                    }
                }
            } else {
                // Before API 28 the call is ended by broadcasting a headset-hook key event,
                // limited to receivers holding CALL_PRIVILEGED.
                val intent = Intent(Intent.ACTION_MEDIA_BUTTON)
                // receiveIncomingCall sends ACTION_UP, but this event is ACTION_DOWN on the same
                // headset-hook key.
                intent.putExtra(Intent.EXTRA_KEY_EVENT,
                        KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_HEADSETHOOK))
                context.sendOrderedBroadcast(intent, "android.permission.CALL_PRIVILEGED")
            }
        }
    }


    /**
     * Lists videos from shared storage, newest first by DATE_ADDED. Only the DATA path is used for
     * each row. A row is dropped when the FileSelectionModel built from its path returns false
     * from exists(). A null cursor gives an empty list.
     */
    @JvmStatic
    fun getVideoFiles(
        activity: Activity
    ): ArrayList<FileSelectionModel> {
        val videoList = ArrayList<FileSelectionModel>()

        val collection = MediaStore.Video.Media.EXTERNAL_CONTENT_URI

        val projection = arrayOf(
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.BUCKET_DISPLAY_NAME
        )

        val sortOrder = "${MediaStore.Video.Media.DATE_ADDED} DESC"

        val query = activity.contentResolver.query(
            collection,
            projection,
            null,
            null,
            sortOrder
        )

        // A null cursor leaves the list empty; the cursor is closed once read.
        query?.use { cursor ->
            val dataColumnIndex = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)
            val bucketNameColumnIndex =
                cursor.getColumnIndexOrThrow(MediaStore.Video.Media.BUCKET_DISPLAY_NAME)

            while (cursor.moveToNext()) {
                val videoPath = cursor.getString(dataColumnIndex)

                val file = FileSelectionModel(videoPath, false)

                if (file.exists()) {
                    videoList.add(file)
                }
            }
        }

        return videoList
    }


    /**
     * Saves the same uri for every phone number in every group, making one database call per
     * number, so a group with three numbers makes three saveContactTheme calls. A returned id
     * above -1 is logged as success. Failures are only logged, and the loop carries on.
     */
    @JvmStatic
    fun setThemeToContacts(
        dbHelper: MyDBHelper, models: ArrayList<CombineContactModel>,
        uri: Uri
    ) {
        for (c in models) {
            for (contact in c.contacts) {
                val contactId = dbHelper.saveContactTheme(
                    contact.number, uri
                )
                Log.d(
                    "MY_CONTACT_ADDED",
                    contact.number + " : " + (contactId > -1L)
                )
            }
        }
    }


    /**
     * Clears stored themes by phone number for every contact in every group. A deleted count of
     * zero, as for a number that had no theme, is logged as false and does not stop the loop.
     */
    @JvmStatic
    fun removeSameContact(
        dbHelper: MyDBHelper,
        models: ArrayList<CombineContactModel>,
        ) {

        for (c in models) {
            for (contact in c.contacts) {
                val deletedCount = dbHelper.deleteContactTheme(contact.number)
                Log.d(
                    "MY_CONTACT_REMOVED",
                    contact.number + " : " + (deletedCount > 0)
                )
            }
        }
    }


    /**
     * Keeps groups whose name contains the query as a substring, ignoring case, and preserves the
     * input order. For example, the query 'an' matches both 'Ann' and 'Dana'.
     */
    @JvmStatic
    fun getSearchedContact(
        models: ArrayList<CombineContactModel>,
        contactName: String
    ): ArrayList<CombineContactModel> {
        return models.filter {
            it.name.contains(contactName, true)
        } as ArrayList<CombineContactModel>
    }

    /**
     * Converts a percentage of the full screen height to pixels. The display metrics come from
     * Resources.getSystem(), so no Context is needed.
     */
    @JvmStatic
    fun getDisplayHeightPercent(percent: Float): Int {
        val displayMetrics: DisplayMetrics = Resources.getSystem().displayMetrics
        // The fraction is rounded to two decimals before scaling, so 33.333 percent becomes 0.33;
        // on a 2400 px tall screen that gives 792 px. The '.' separator is kept in every locale.
        val format: DecimalFormat = DecimalFormat().apply {
            maximumFractionDigits = 2
            decimalFormatSymbols = DecimalFormatSymbols(Locale.US)
        }
        // Formatting to a string and parsing it back does the rounding; toInt then truncates the
        // scaled pixel value rather than rounding it.
        val s = format.format(
            percent / 100.0
        ).toFloat()
        return (displayMetrics.heightPixels * s).toInt()
    }

    /**
     * Same rounding as the height version, applied to the width. 50 percent on a 1080 px wide
     * screen gives 0.5 and 540 px, while 12.345 percent becomes 0.12, giving 129.6 truncated to
     * 129 px.
     */
    @JvmStatic
    fun getDisplayWidthPercent(percent: Float): Int {
        val displayMetrics: DisplayMetrics = Resources.getSystem().displayMetrics
        val format: DecimalFormat = DecimalFormat().apply {
            maximumFractionDigits = 2
            decimalFormatSymbols = DecimalFormatSymbols(Locale.US)
        }
        val s = format.format(
            percent / 100.0
        ).toFloat()
        return (displayMetrics.widthPixels * s).toInt()
    }

    /**
     * Enqueues a download and returns the DownloadManager id that identifies it in later queries
     * or removal. The system notification stays visible during the download and after it
     * completes, while the entry is hidden from the downloads list.
     */
    @JvmStatic
    fun downloadFile(context: Context, fileName: String, uri: Uri, extPublicFolderName: String): Long {
        val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val request = DownloadManager.Request(uri)
        request.setTitle(fileName)
        request.setDescription("Downloading Image")

        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        request.setVisibleInDownloadsUi(false)

        // From API 29 the file is placed in an APP_PUBLIC_DIR subfolder of the app's external
        // files directory, and extPublicFolderName is not used. Earlier versions write to the
        // shared public folder that extPublicFolderName names.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            request.setDestinationInExternalFilesDir(
                    context,
                    APP_PUBLIC_DIR,
                    fileName
            )
        } else {
            request.setDestinationInExternalPublicDir(
                    extPublicFolderName,
                    fileName
            )
        }

        return manager.enqueue(request)

    }

    /**
     * Converts density-independent pixels using the context's display density, then truncates. For
     * example, 10 dp at density 2.625 gives 26.25, returned as 26.
     */
    @JvmStatic
    fun dpToPx(sizeInDP: Float, context: Context): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, sizeInDP, context.resources.displayMetrics).toInt()
    }

}
