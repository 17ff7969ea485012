/*
 * Loads one planting event by id from the actual or recorded table, chosen by the event type
 * argument, binds it into the form, and saves the user's edits as a PlantingRecorded row. Fields
 * on the fragment carry the working values between the pickers and save: a crop pick sets cropUuid
 * and cropCode, and an asynchronous lookup then sets cropId; a seed pick sets seedProduct and
 * relativeMaturity; the date picker sets eventDate. save and delete write in lifecycleScope, start
 * the uplink sync, then finish the host activity with RESULT_OK. A seed can be picked only after a
 * crop, and saving needs a nonzero cropId and a date.
 */
package com.elnodor.android.plantingui.renderers

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.elnodor.android.camel.coroutines.CamelDispatchers
import com.elnodor.android.common.Common
import com.elnodor.android.common.pojos.ModifiablePojo
import com.elnodor.android.common.room.ClimateDb
import com.elnodor.android.common.utils.FormatUtils
import com.elnodor.android.common.widgets.numpad.UomTextView
import com.elnodor.android.planting.v3.pojos.PlantingEventDatum
import com.elnodor.android.planting.v3.pojos.PlantingRecorded
import com.elnodor.android.planting.v3.pojos.Quantity
import com.elnodor.android.planting.v3.pojos.RelativeMaturity
import com.elnodor.android.planting.v3.pojos.SeedProduct
import com.elnodor.android.planting.v3.utils.AreaTextSetter
import com.elnodor.android.plantingui.PlantingTracking
import com.elnodor.android.plantingui.utils.PlantingUiUtils
import com.elnodor.android.season.utils.LocalizedCropType
import com.elnodor.android.sync.Dependencies
import com.elnodor.growers.android.R
import com.elnodor.javaSync
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.DateFormat
import java.util.Calendar
import java.util.Date
import java.util.UUID

/**
 * The planting form: shows one planting event of a field (recorded or actual) and lets the user
 * set its crop and seed (chosen from the seed catalog), date, seeding rate and notes. Saving
 * writes a dirty PlantingRecorded row and starts the uplink sync that sends it: a recorded event is
 * updated, an actual event is recorded anew with the user's values. A recorded event can also be deleted.
 */
class PlantingFormFragment : Fragment() {

    /**
     * Read from the arguments in onCreate; each is null when newInstance was given null or the
     * fragment was made without arguments.
     */
    private var plantingId: String? = null
    private var fieldName: String? = null
    private var fieldUuid: String? = null
    private var eventType: String? = null

    /**
     * The bound event, set in bind; save and delete do nothing while it is null.
     */
    private var event: PlantingEventDatum? = null
    /**
     * The crop's legacy id, written as PlantingRecorded.cropId; 0 means no usable crop, which save
     * rejects.
     */
    private var cropId: Long = 0
    /**
     * Needed to open the seed list; null until the lookup in bind or a crop pick sets it.
     */
    private var cropUuid: String? = null
    private var cropCode: String? = null
    private var seedProduct: SeedProduct? = null
    private var relativeMaturity: RelativeMaturity? = null
    /**
     * Null until the event's date is bound or a date is picked; save requires it.
     */
    private var eventDate: Calendar? = null

    /**
     * Opens the date picker on the date shown, or today; the picked date comes back through
     * EventDateSetListener to displayDate.
     */
    inner class OnEventDateClickListener : View.OnClickListener {
        /**
         * Returns the enclosing fragment to whoever holds this listener.
         */
        fun getFragment(): PlantingFormFragment = this@PlantingFormFragment

        override fun onClick(view: View) {
            // Calendar months run from 0, as the picker expects, so the values pass straight
            // through.
            val shown = eventDate ?: Calendar.getInstance()
            val year = shown.get(Calendar.YEAR)
            val month = shown.get(Calendar.MONTH)
            val day = shown.get(Calendar.DAY_OF_MONTH)
            DatePickerDialog(view.context, EventDateSetListener(this, year, month, day), year, month, day).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            plantingId = it.getString(ARG_PLANTING_ID)
            fieldName = it.getString(ARG_FIELD_NAME)
            fieldUuid = it.getString(ARG_FIELD_UUID)
            eventType = it.getString(ARG_EVENT_TYPE)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_planting_form, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before the event loads, straight from the arguments.
        view.findViewById<TextView>(R.id.planting_field_name).text = fieldName
        view.findViewById<View>(R.id.planting_crop).setOnClickListener {
            startActivityForResult(SelectCropActivity.createStartIntent(context), REQUEST_SELECT_CROP)
        }
        view.findViewById<View>(R.id.planting_seed).setOnClickListener {
            // Seeds are listed per crop, so a crop comes first.
            if (cropUuid == null) {
                showError(R.string.planting_error_crop_first)
            } else {
                startActivityForResult(SelectSeedActivity.createStartIntent(context, cropUuid), REQUEST_SELECT_SEED)
            }
        }
        view.findViewById<View>(R.id.planting_date).setOnClickListener(OnEventDateClickListener())
        view.findViewById<View>(R.id.planting_save).setOnClickListener { save() }
        view.findViewById<View>(R.id.planting_delete).setOnClickListener { confirmDelete() }

        val db = ClimateDb.getDatabase(requireContext())
        val id = plantingId ?: ""
        // Any event type other than the actual one, null included, is read from the recorded
        // table.
        if (PlantingEventDatum.PLANTING_EVENT_TYPE_ACTUAL == eventType) {
            val liveData = db.plantingActualDao.queryEvent(id)
            // Observing with viewLifecycleOwner stops delivery once the view is destroyed.
            liveData.observe(viewLifecycleOwner, ActualResultObserver(liveData, this))
            track(PlantingTracking.EVENT_VIEW_ACTUAL_PLANTING_PAGE, PlantingTracking.EVENT_TYPE_ACTUAL)
        } else {
            val liveData = db.plantingRecordedDao.queryEvent(id)
            liveData.observe(viewLifecycleOwner, RecordedResultObserver(liveData, this))
            track(PlantingTracking.EVENT_VIEW_RECORDED_PLANTING_PAGE, PlantingTracking.EVENT_TYPE_RECORDED)
        }
    }

    /**
     * Tags a found event with this form's field, then binds it; null goes to bind unchanged and
     * shows the not-found error.
     */
    fun onQueryRecordedResult(plantingEventDatum: PlantingEventDatum?) {
        plantingEventDatum?.setTypeToRecorded(fieldUuid, fieldName)
        bind(plantingEventDatum)
    }

    /**
     * The actual-table counterpart of onQueryRecordedResult.
     */
    fun onQueryActualResult(plantingEventDatum: PlantingEventDatum?) {
        plantingEventDatum?.setTypeToActual(fieldUuid, fieldName)
        bind(plantingEventDatum)
    }

    private fun bind(datum: PlantingEventDatum?) {
        // A result arriving with no view is dropped.
        val view = view ?: return
        // Stored before displayDate below, which reads event to format the date.
        event = datum
        if (datum == null) {
            showError(R.string.planting_event_not_found)
            view.findViewById<View>(R.id.planting_save).isEnabled = false
            view.findViewById<View>(R.id.planting_delete).visibility = View.GONE
            return
        }
        // Only recorded events can be deleted; for others the button stays hidden.
        view.findViewById<View>(R.id.planting_delete).visibility = if (datum.isRecordedEvent) View.VISIBLE else View.GONE
        cropId = datum.cropId
        seedProduct = datum.seedProduct
        relativeMaturity = datum.relativeMaturity
        datum.eventDate?.let { date -> displayDate(Calendar.getInstance().apply { time = date }) }
        // Shown as a whole number: 34567.6 becomes 34568.
        datum.population?.let { view.findViewById<EditText>(R.id.planting_population).setText(String.format("%.0f", it.q)) }
        view.findViewById<EditText>(R.id.planting_notes).setText(datum.notes)
        AreaTextSetter.bind(view.findViewById<UomTextView>(R.id.planting_area), datum.area)
        showSeed()
        // Shows the event's own crop name until the lookup below yields a code.
        showCrop(datum.cropName)
        // The crop's catalog identity (uuid for the seed list, code for its name and limits).
        lifecycleScope.launch(CamelDispatchers.IO) {
            // cropId 0 means no crop, so the lookup is skipped and uuid and code become null.
            val identity = if (cropId == 0L) null
                else ClimateDb.getDatabase(view.context).canonicalCropDatumDao.getIdentity(cropId.toInt())
            withContext(CamelDispatchers.Main) {
                cropUuid = identity?.uuid
                cropCode = identity?.code
                showCrop(datum.cropName)
            }
        }
    }

    /**
     * Prefers the localized name for cropCode, then the given name if there is a crop id, else
     * double dashes; so an event with cropId 5 and name Corn shows Corn until its code arrives.
     */
    private fun showCrop(name: String?) {
        val text = when {
            cropCode != null -> getString(LocalizedCropType.findByCode(cropCode).resourceId)
            cropId != 0L && name != null -> name
            else -> getString(R.string.empty_double_dashes)
        }
        requireView().findViewById<TextView>(R.id.planting_crop).text = text
    }

    /**
     * A missing brand shows the unknown label; a seed without a name shows dashes whatever its
     * brand.
     */
    private fun showSeed() {
        val seed = seedProduct
        requireView().findViewById<TextView>(R.id.planting_seed).text =
            if (seed?.name == null) getString(R.string.empty_double_dashes)
            else getString(R.string.seed_adapter_item_format, seed.brand ?: getString(R.string.na_unknown), seed.name)
    }

    /**
     * Shows the picked date and keeps it for saving.
     */
    fun displayDate(date: Calendar) {
        eventDate = date
        requireView().findViewById<TextView>(R.id.planting_date).text =
            FormatUtils.formatDate(date.time, DateFormat.MEDIUM, event?.isRecordedEvent == true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled pickers and empty results leave the form unchanged.
        if (resultCode != Activity.RESULT_OK || data == null) return
        when (requestCode) {
            REQUEST_SELECT_CROP -> {
                val code = SelectCropActivity.fromResultGetCropCode(data)
                val uuid = SelectCropActivity.fromResultGetCropUuid(data)
                // A seed belongs to its crop: a new crop clears it.
                if (uuid != cropUuid) {
                    seedProduct = null
                    relativeMaturity = null
                    showSeed()
                }
                cropUuid = uuid
                cropCode = code
                // Zeroed until the legacy id lookup below returns, so save refuses the crop
                // meanwhile.
                cropId = 0
                requireView().findViewById<TextView>(R.id.planting_crop).text = SelectCropActivity.fromResultGetCropName(data)
                // Saving waits for the picked crop's legacy id.
                val saveButton = requireView().findViewById<View>(R.id.planting_save)
                saveButton.isEnabled = false
                lifecycleScope.launch(CamelDispatchers.IO) {
                    val legacyId = ClimateDb.getDatabase(requireContext()).canonicalCropDatumDao.getLegacyId(code)
                    withContext(CamelDispatchers.Main) {
                        // Drops the answer if another crop was picked since, so only the latest
                        // pick sets cropId.
                        if (cropCode == code) {
                            cropId = legacyId?.toLong() ?: 0
                            if (legacyId == null) {
                                // A crop without a legacy id cannot be recorded: show no crop.
                                cropUuid = null
                                cropCode = null
                                showCrop(null)
                            }
                            // Stays disabled when no event was bound, as bind left it.
                            saveButton.isEnabled = event != null
                        }
                    }
                }
            }
            REQUEST_SELECT_SEED -> {
                // A result without a product keeps the current seed.
                val product = SelectSeedActivity.fromResultGetCatalogProduct(data) ?: return
                seedProduct = SeedProduct().apply {
                    id = product.legacyId.toLong()
                    brand = product.brandName
                    name = product.name
                }
                // A product without relative maturity clears the earlier value; a present one is
                // copied into a new object.
                relativeMaturity = product.rm?.let { rm -> RelativeMaturity().apply { q = rm.q; u = rm.u } }
                showSeed()
            }
        }
    }

    /**
     * Crop and date are required; a seeding rate, when given, must be within the crop's limit.
     */
    private fun save() {
        // Nothing happens when no event is bound; bind disables the button then.
        val datum = event ?: return
        val view = requireView()
        // Checks run as crop, date, rate; the first failure is shown and stops the save.
        if (cropId == 0L) {
            showError(R.string.planting_error_crop_required)
            return
        }
        val date = eventDate
        if (date == null) {
            showError(R.string.planting_error_date_required)
            return
        }
        // An empty field saves no rate, which clears any rate the row had.
        val rateText = view.findViewById<EditText>(R.id.planting_population).text.toString().trim()
        var population: Quantity? = null
        if (rateText.isNotEmpty()) {
            val rate = rateText.toDoubleOrNull()
            // Keeps the event's own unit; a new rate defaults to seeds per acre.
            val unit = datum.population?.u ?: UNIT_SEEDS_PER_ACRE
            // The limits are per hectare.
            val max = PlantingUiUtils.getMaxPopulationMetric(seedProduct?.name, cropCode) /
                (if (unit.endsWith("/ha")) 1.0 else SEEDS_PER_ACRE_TO_SEEDS_PER_HECTARE)
            // With a per-hectare limit of 100000, a seeds/ac unit gives max 100000 / 2.471053815,
            // about 40469, so 40000 passes while 41000, 0 or non-numeric text are refused; a unit
            // ending in /ha compares against 100000 itself.
            if (rate == null || rate <= 0 || rate > max) {
                showError(R.string.planting_error_population_out_of_range)
                return
            }
            population = Quantity(rate, unit)
        }
        val notes = view.findViewById<EditText>(R.id.planting_notes).text.toString()
        // Disabled so a second tap cannot start another write; the activity finishes afterwards.
        view.findViewById<View>(R.id.planting_save).isEnabled = false
        val context = requireContext().applicationContext
        lifecycleScope.launch(CamelDispatchers.IO) {
            val db = ClimateDb.getDatabase(context)
            val dao = db.plantingRecordedDao
            // Only a recorded event looks for its stored row, found by id in the full table; an
            // actual event always gets a new row.
            val stored = if (datum.isRecordedEvent) dao.query().firstOrNull { it.id == datum.id } else null
            val recorded = stored ?: PlantingRecorded().apply {
                // An actual (machine) event is kept as it is; the user's values are recorded anew.
                val actual = db.plantingActualDao.query().firstOrNull { it.id == datum.id }
                id = UUID.randomUUID().toString()
                // Season fields come from the matching actual row; with none they are null and the
                // cropping year is 0.
                parentId = actual?.parentId
                season = actual?.season
                croppingYear = actual?.croppingYear ?: 0
                area = datum.area
                fieldUuid = datum.fieldUuid
                createdAt = Date()
                dirtyFlag = ModifiablePojo.DIRTY_FLAG_CREATE
            }
            // A row still flagged for creation keeps that flag; every other flag, delete included,
            // becomes update.
            if (recorded.dirtyFlag != ModifiablePojo.DIRTY_FLAG_CREATE) {
                recorded.dirtyFlag = ModifiablePojo.DIRTY_FLAG_UPDATE
            }
            recorded.cropId = cropId
            recorded.seedProduct = seedProduct
            recorded.relativeMaturity = relativeMaturity
            recorded.population = population
            recorded.date = date.time
            // productYear follows the picked date's year.
            recorded.productYear = date.get(Calendar.YEAR)
            recorded.notes = notes
            recorded.updatedAt = Date()
            recorded.localModifiedDate = Date().time
            dao.insert(recorded)
            // Started only after the insert, once the dirty row is written.
            context.javaSync(Dependencies.PLANTING_UPLINK.clone(0))
            withContext(CamelDispatchers.Main) {
                // Counted as an add when no stored row was found, else as an update.
                track(PlantingTracking.EVENT_NAME_PLANTING, PlantingTracking.EVENT_TYPE_RECORDED,
                    if (stored == null) PlantingTracking.TYPE_ADD else PlantingTracking.TYPE_UPDATE)
                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
            }
        }
    }

    /**
     * Asks first; the delete is marked on the row and the uplink sync, started here, sends it.
     */
    private fun confirmDelete() {
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.planting_delete_confirm)
            .setPositiveButton(R.string.planting_delete) { _, _ -> delete() }
            .setNegativeButton(R.string.cancel, CancelDialogClickListener)
            .show()
    }

    private fun delete() {
        // Does nothing without a bound event.
        val datum = event ?: return
        val context = requireContext().applicationContext
        lifecycleScope.launch(CamelDispatchers.IO) {
            val dao = ClimateDb.getDatabase(context).plantingRecordedDao
            // When no stored row matches the id, nothing is marked, yet the sync still starts and
            // the activity still finishes.
            dao.query().firstOrNull { it.id == datum.id }?.let {
                it.dirtyFlag = ModifiablePojo.DIRTY_FLAG_DELETE
                it.localModifiedDate = Date().time
                dao.insert(it)
            }
            context.javaSync(Dependencies.PLANTING_UPLINK.clone(0))
            withContext(CamelDispatchers.Main) {
                track(PlantingTracking.EVENT_NAME_PLANTING, PlantingTracking.EVENT_TYPE_RECORDED, PlantingTracking.TYPE_DELETE)
                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
            }
        }
    }

    /**
     * The error line stays visible once shown; nothing here hides it again.
     */
    private fun showError(message: Int) {
        requireView().findViewById<TextView>(R.id.planting_error).apply {
            setText(message)
            visibility = View.VISIBLE
        }
    }

    /**
     * Every event carries the planting activity value, the event type and the field uuid; type
     * defaults to a view.
     */
    private fun track(eventName: String, eventType: String, type: String = PlantingTracking.TYPE_VIEW) {
        Common.getTracker().logEventWithObjectsAndKeys(context, eventName,
            PlantingTracking.PARAM_TYPE, type,
            PlantingTracking.PARAM_ACTIVITY_TYPE, PlantingTracking.PARAM_ACTIVITY_PLANTING_VALUE,
            PlantingTracking.PARAM_EVENT_TYPE, eventType,
            PlantingTracking.PARAM_FIELD_ID, fieldUuid)
    }

    companion object {
        private const val ARG_PLANTING_ID = "plantingId"
        private const val ARG_FIELD_NAME = "fieldName"
        private const val ARG_FIELD_UUID = "fieldUuid"
        private const val ARG_EVENT_TYPE = "eventType"

        /**
         * Tell the two picker results apart in onActivityResult.
         */
        private const val REQUEST_SELECT_CROP = 1
        private const val REQUEST_SELECT_SEED = 2

        private const val UNIT_SEEDS_PER_ACRE = "seeds/ac"
        private const val SEEDS_PER_ACRE_TO_SEEDS_PER_HECTARE = 2.471053815

        /**
         * Build the fragment this way so onCreate finds its arguments; any of them may be null.
         */
        fun newInstance(plantingId: String?, fieldName: String?, fieldUuid: String?, eventType: String?): PlantingFormFragment =
            PlantingFormFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PLANTING_ID, plantingId)
                    putString(ARG_FIELD_NAME, fieldName)
                    putString(ARG_FIELD_UUID, fieldUuid)
                    putString(ARG_EVENT_TYPE, eventType)
                }
            }
    }
}
