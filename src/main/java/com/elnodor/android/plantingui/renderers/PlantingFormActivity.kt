/*
 * Hosts the planting form fragment and passes it the planting id, field name, field UUID and event
 * type that callers place in the start intent. createStartIntent writes those four string extras
 * under the public EXTRA_ keys, and onCreate reads them back and builds the fragment from them.
 */
package com.elnodor.android.plantingui.renderers

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.elnodor.growers.android.R
import com.elnodor.growers.android.ui.BaseActivity

/**
 * Activity hosting the fragment that shows the planting form.
 */
class PlantingFormActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Show the form for editing
        setContentView(R.layout.activity_planting_form)

        val extras = intent.extras
        var plantingId: String? = null
        var fieldName: String? = null
        var eventType: String? = null
        var fieldUuid: String? = null
        // Without extras all four values stay null, and the fragment is still created, with nulls.
        if (extras != null) {
            plantingId = extras.getString(EXTRA_PLANTING_ID)
            fieldName = extras.getString(EXTRA_FIELD_NAME)
            eventType = extras.getString(EXTRA_EVENT_TYPE)
            fieldUuid = extras.getString(EXTRA_FIELD_UUID)
        }

        // On recreation the fragment manager restores the tagged fragment itself, so adding it
        // again here would stack a second form.
        if (savedInstanceState == null) {
            val plantingFragment = PlantingFormFragment.newInstance(plantingId, fieldName, fieldUuid, eventType)
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(R.id.activity_container, plantingFragment, PLANTING_FRAGMENT_TAG).commit()
        }

        checkUserLoggedIn()
    }

    companion object {
        const val EXTRA_PLANTING_ID = "plantingId"
        const val EXTRA_FIELD_NAME = "fieldName"
        const val EXTRA_EVENT_TYPE = "eventType"
        const val EXTRA_FIELD_UUID = "fieldUuid"

        private const val PLANTING_FRAGMENT_TAG = "planting_fragment_tag"
        private val TAG = PlantingFormActivity::class.java.getSimpleName()

        /**
         * JvmStatic lets Java callers invoke this as a static method on PlantingFormActivity.
         */
        @JvmStatic
        fun createStartIntent(
            context: Context?,
            plantingEventId: String?,
            fieldName: String?,
            fieldUuid: String?,
            eventType: String?
        ): Intent {
            val startIntent = Intent(context, PlantingFormActivity::class.java)
            // Null arguments are stored as null extras, which getString returns as null in
            // onCreate.
            val extras = Bundle()
            extras.putString(PlantingFormActivity.EXTRA_PLANTING_ID, plantingEventId)
            extras.putString(PlantingFormActivity.EXTRA_FIELD_NAME, fieldName)
            extras.putString(PlantingFormActivity.EXTRA_EVENT_TYPE, eventType)
            extras.putString(PlantingFormActivity.EXTRA_FIELD_UUID, fieldUuid)
            startIntent.putExtras(extras)
            return startIntent
        }
    }


}
