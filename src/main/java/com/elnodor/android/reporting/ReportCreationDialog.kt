/*
 * Runs a report request through an injected view model while showing a wait dialog, then opens or
 * shares the finished file, or shows an error with a retry button. The two factory methods pack
 * request parameters into the fragment arguments. onCreateDialog opens a Toothpick scope, injects
 * the view model, copies the arguments into the view model fields for the chosen content kind, and
 * starts the fetch. When the dialog is shown, its listener wires the retry button to the same
 * fetch and collects the view model's integer state flow, switching between the progress and error
 * panels for each state.
 */
package com.elnodor.android.reporting

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope

import com.elnodor.android.reporting.analytics.ReportingAnalytics
import com.elnodor.android.reporting.rest.GroupByType
import com.elnodor.android.reporting.rest.MapLayerApplication
import com.elnodor.android.reporting.rest.ReportFileType
import com.elnodor.android.reporting.rest.SortType
import com.elnodor.android.season.models.SeasonCode
import com.elnodor.growers.android.R

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import toothpick.ktp.KTP
import toothpick.ktp.delegate.inject
import toothpick.smoothie.viewmodel.ViewModelUtil
import toothpick.smoothie.viewmodel.closeOnViewModelCleared

class ReportCreationDialog : DialogFragment() {

  /**
   * Argument keys written by the factories and read back by the setup methods and analytics calls,
   * so a key must match on both sides.
   */
  companion object {
    const val EXTRA_DOCUMENT_CONTENT = "extra_document_content"
    const val EXTRA_REPORT_FILE_TYPE = "extra_report_file_type"

    // Yield analysis
    const val EXTRA_SEASON_CODE = "extra_season_code"
    const val EXTRA_GROUP_BY = "extra_group_by"
    const val EXTRA_SORT_TYPE = "extra_sort_type"
    const val EXTRA_SORT_ASCENDING = "extra_sort_ascending"
    const val EXTRA_OPERATION_IDS = "extra_operation_ids"

    // Map
    const val EXTRA_FIELD_UUID = "extra_field_uuid"
    const val EXTRA_MAP_LAYER_TYPE = "extra_map_layer_type"
    const val EXTRA_APPLICATION = "extra_application"

    const val ALL_OPERATIONS = "all_operations"

    /**
     * Builds a yield-analysis dialog; the operation IDs are stored as a serializable array and
     * read back with the same key for both the view model and analytics.
     */
    @JvmStatic
    fun newYieldAnalysisInstance(
      reportFileType: ReportFileType,
      seasonCode: SeasonCode,
      groupByType: GroupByType,
      sortType: SortType,
      sortAscending: Boolean,
      operationIds: Array<String>
    ): ReportCreationDialog {
      return ReportCreationDialog().apply {
        val bundle = Bundle().apply {
          putSerializable(EXTRA_DOCUMENT_CONTENT, DocumentContent.YA)
          putSerializable(EXTRA_REPORT_FILE_TYPE, reportFileType)
          putSerializable(EXTRA_SEASON_CODE, seasonCode)
          putSerializable(EXTRA_GROUP_BY, groupByType)
          putSerializable(EXTRA_SORT_TYPE, sortType)
          putBoolean(EXTRA_SORT_ASCENDING, sortAscending)
          putSerializable(EXTRA_OPERATION_IDS, operationIds)
        }
        arguments = bundle
      }
    }

    /**
     * Builds a map-report dialog with the file type fixed to PDF; any null parameter leaves the
     * matching view model field null.
     */
    @JvmStatic
    fun newMapsInstance(
      fieldUuid: String?,
      seasonCode: SeasonCode?,
      mapLayerType: String?,
      application: MapLayerApplication? = null
    ): ReportCreationDialog {
      return ReportCreationDialog().apply {
        val bundle = Bundle().apply {
          putSerializable(EXTRA_DOCUMENT_CONTENT, DocumentContent.MAP)
          putSerializable(EXTRA_REPORT_FILE_TYPE, ReportFileType.PDF)
          putString(EXTRA_FIELD_UUID, fieldUuid)
          putSerializable(EXTRA_SEASON_CODE, seasonCode)
          putSerializable(EXTRA_MAP_LAYER_TYPE, mapLayerType)
          putSerializable(EXTRA_APPLICATION, application)
        }
        arguments = bundle
      }
    }
  }

  /**
   * Decides which fetch the view model runs and which argument keys are copied into it.
   */
  enum class DocumentContent { YA, MAP }

  /**
   * Set by the scope injection in onCreateDialog, so it cannot be read before that call.
   */
  private val reportCreationViewModel: ReportCreationDialogViewModel by inject()

  /**
   * Assigned at the end of onCreateDialog; the show listener and the state updates read it after
   * the dialog exists.
   */
  private lateinit var alertDialog: AlertDialog
  private var documentContent: DocumentContent? = null
  private var reportFileType: ReportFileType? = null

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    // The scope is tied to this fragment's view model and closed when it is cleared; injection
    // must finish before the setup methods below touch reportCreationViewModel.
    val scope = KTP.openScope(ReportCreationDialogViewModel::class.java)
    ViewModelUtil.installViewModelBinding(scope, this, ReportCreationDialogViewModel::class.java, null)
    scope.closeOnViewModelCleared(this).inject(this)

    val builder = AlertDialog.Builder(context).apply {
      setTitle(R.string.export_please_wait_title)
      setPositiveButton(R.string.export_retry, null)
      setNegativeButton(R.string.export_cancel, null)
      setView(R.layout.dialog_report_creation)
    }

    // Kept in fields because the retry button, progress text and analytics read them after
    // creation.
    documentContent = arguments?.getSerializable(EXTRA_DOCUMENT_CONTENT) as DocumentContent
    reportFileType = arguments?.getSerializable(EXTRA_REPORT_FILE_TYPE) as ReportFileType

    // Parameters are copied into the view model before the fetch is launched, so the fetch reads
    // them.
    if (documentContent == DocumentContent.YA) {
      setupYietldAnalysisDialog()
    } else if (documentContent == DocumentContent.MAP) {
      setupMapDialog()
    }

    // The first fetch starts in lifecycleScope right away, before the dialog is shown; its states
    // are collected later in onShow.
    launchCreationRequest(documentContent)

    alertDialog = builder.create().also { dialog ->
      dialog.setOnShowListener(ReportCreationOnShowListener())
    }
    return alertDialog
  }

  /**
   * Used for both the first request and the retry button; a null content kind launches nothing.
   */
  private fun launchCreationRequest(documentContent: DocumentContent?) {
    lifecycleScope.launch {
      when (documentContent) {
        DocumentContent.YA -> reportCreationViewModel.fetchYieldAnalysisReport()
        DocumentContent.MAP -> reportCreationViewModel.fetchMapsReport()
        null -> Unit
      }
    }
  }

  private fun setupYietldAnalysisDialog() {
    val arguments = arguments ?: return

    with(reportCreationViewModel) {
      // Safe casts leave a field null when its key is missing or holds another type; sortAscending
      // falls back to false.
      reportFileType = arguments.getSerializable(EXTRA_REPORT_FILE_TYPE) as? ReportFileType
      seasonCode = arguments.getSerializable(EXTRA_SEASON_CODE) as? SeasonCode
      groupByType = arguments.getSerializable(EXTRA_GROUP_BY) as? GroupByType
      sortType = arguments.getSerializable(EXTRA_SORT_TYPE) as? SortType
      sortAscending = arguments.getBoolean(EXTRA_SORT_ASCENDING, false)
      operationIds = arguments.getSerializable(EXTRA_OPERATION_IDS) as? Array<String>
    }
  }

  private fun setupMapDialog() {
    val arguments = arguments ?: return

    with(reportCreationViewModel) {
      // Read with getString because the factory wrote it with putString; the other values were
      // stored as Serializable.
      fieldUuid = arguments.getString(EXTRA_FIELD_UUID)
      seasonCode = arguments.getSerializable(EXTRA_SEASON_CODE) as? SeasonCode
      mapLayerType = arguments.getSerializable(EXTRA_MAP_LAYER_TYPE) as? String
      application = arguments.getSerializable(EXTRA_APPLICATION) as? MapLayerApplication
    }
  }

  override fun onStart() {
    super.onStart()
  }

  override fun onStop() {
    super.onStop()
  }

  inner class ReportCreationOnShowListener : DialogInterface.OnShowListener {
    /**
     * The buttons exist only once the dialog is shown, which is why getButton is called here and
     * not in onCreateDialog.
     */
    override fun onShow(dialog: DialogInterface?) {
      // Override default positive button click funtionality
      // So the dialog won't be dismissed on retry click
      val positiveButton = alertDialog.getButton(Dialog.BUTTON_POSITIVE)
      positiveButton.visibility = View.GONE

      // Chosen from the cached file type: a CSV request shows the CSV wait message, PDF shows the
      // PDF one, and anything else shows the dash placeholder.
      alertDialog.findViewById<TextView>(R.id.progressMessage).text = when (reportFileType) {
        ReportFileType.CSV -> getString(R.string.export_please_wait_csv_message)
        ReportFileType.PDF -> getString(R.string.export_please_wait_pdf_message)
        else -> getString(R.string.empty_double_dashes)
      }

      // A listener set on the button itself replaces the AlertDialog handler that would dismiss
      // the dialog. Retry reruns the fetch with the view model fields that were already set.
      alertDialog.getButton(Dialog.BUTTON_POSITIVE).setOnClickListener {
        launchCreationRequest(documentContent)
      }

      // Collects for as long as the fragment's lifecycle scope is active, and every emitted state
      // goes to updateDialogState.
      lifecycleScope.launch {
        reportCreationViewModel.reportGenerationState.collect {
          updateDialogState(it)
        }
      }
    }

    /**
     * Maps each integer state from the view model to a title, panel visibility and retry button
     * visibility; a value with no branch changes nothing.
     */
    private fun updateDialogState(state: Int) {
      when (state) {
        // Report is being generated
        ReportCreationDialogViewModel.REPORT_LOADING -> {
          alertDialog.setTitle(getString(R.string.export_please_wait_title))

          alertDialog.findViewById<LinearLayout>(R.id.reportProgress).visibility = View.VISIBLE
          alertDialog.findViewById<LinearLayout>(R.id.reportError).visibility = View.GONE

          alertDialog.getButton(Dialog.BUTTON_POSITIVE).visibility = View.GONE
        }

        // Report is ready
        ReportCreationDialogViewModel.REPORT_SUCCESS -> {
          // The dialog closes first. The type of the loaded file decides the next step, not the
          // requested file type. A file that is neither PDF nor CSV only closes the dialog.
          alertDialog.dismiss()
          val context = requireContext()

          if (ReportingUtils.isPDF(reportCreationViewModel.loadedFile)) {
            // Operation IDs exist only in yield-analysis arguments, so map reports log a null
            // operation list.
            ReportingAnalytics.reportCreated(
              context,
              documentContent = documentContent,
              reportFileType = ReportFileType.PDF,
              isSuccessful = true,
              operationList = arguments?.getSerializable(EXTRA_OPERATION_IDS) as? Array<String>
            )

            val startIntent = PDFViewerActivity.createStartIntent(context, reportCreationViewModel.loadedFile)

            startActivity(startIntent)
          } else if (ReportingUtils.isCSV(reportCreationViewModel.loadedFile)) {
            ReportingAnalytics.reportCreated(
              context,
              documentContent = documentContent,
              reportFileType = ReportFileType.CSV,
              isSuccessful = true,
              operationList = arguments?.getSerializable(EXTRA_OPERATION_IDS) as? Array<String>
            )

            val shareIntent = ReportingUtils.createShareIntent(context, reportCreationViewModel.loadedFile, ReportFileType.CSV)

            startActivity(Intent.createChooser(shareIntent, getString(R.string.share_report)))
          }
        }

        // Report generation failed
        ReportCreationDialogViewModel.REPORT_ERROR -> {
          val context = requireContext()

          alertDialog.setTitle(getString(R.string.export_error_title))
          // Failure analytics are logged inside the branch that picks the message, so a failure
          // without a known file type sets the placeholder text and records nothing.
          alertDialog.findViewById<TextView>(R.id.errorMessage).text = when (reportFileType) {
            ReportFileType.CSV -> {
              ReportingAnalytics.reportCreated(
                context,
                documentContent = documentContent,
                reportFileType = ReportFileType.CSV,
                isSuccessful = false,
                operationList = arguments?.getSerializable(EXTRA_OPERATION_IDS) as? Array<String>
              )

              getString(R.string.export_error_csv_message)
            }
            ReportFileType.PDF -> {
              ReportingAnalytics.reportCreated(
                context,
                documentContent = documentContent,
                reportFileType = ReportFileType.PDF,
                isSuccessful = false,
                operationList = arguments?.getSerializable(EXTRA_OPERATION_IDS) as? Array<String>
              )

              getString(R.string.export_error_pdf_message)
            }
            else -> getString(R.string.empty_double_dashes)
          }

          updateDialogVisibilityOnErrors()
        }

        // Network error
        ReportCreationDialogViewModel.REPORT_NETWORK_ERROR -> {
          // This state logs no analytics; it only sets the title, the message and the panels.
          alertDialog.setTitle(getString(R.string.export_error_title))
          alertDialog.findViewById<TextView>(R.id.errorMessage).text = getString(R.string.export_network_error_message)

          updateDialogVisibilityOnErrors()
        }

        // Account without Plus
        4 -> {
          // Like the network error, this state only changes the text and visibility and records no
          // analytics.
          alertDialog.setTitle(getString(R.string.export_error_title))
          alertDialog.findViewById<TextView>(R.id.errorMessage).text = getString(R.string.yield_analysis_overview_shared_no_plus)

          updateDialogVisibilityOnErrors()
        }
      }
    }

    /**
     * Shared by every error state: it hides the progress panel, shows the error panel and reveals
     * the retry button that the loading state hides.
     */
    private fun updateDialogVisibilityOnErrors() {
      alertDialog.findViewById<LinearLayout>(R.id.reportProgress).visibility = View.GONE
      alertDialog.findViewById<LinearLayout>(R.id.reportError).visibility = View.VISIBLE

      alertDialog.getButton(Dialog.BUTTON_POSITIVE).visibility = View.VISIBLE
    }
  }
}
