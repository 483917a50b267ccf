/*
 * Loads a PDF from the URL in its arguments into the document view and shows a progress dialog
 * while it loads. Success dismisses the dialog. A download error dismisses it and shows a
 * non-cancelable error message that leaves the screen once it is closed. The optional confirm
 * button forwards to a ConfirmListener found through getDataSource.
 */
package o

import android.content.DialogInterface
import android.os.Bundle
import android.view.View

class PdfViewerFragment : BindingFragment<PdfViewerBinding>(), ConfirmActionListener,
    StatusMessengerListener, RetryPdfListener {

	override val layoutId = R.layout.layout_preferences_bank_name_modal

	override fun initViews(savedInstanceState: Bundle?) {
		viewBinding.listener = this

		// A missing argument is null here, so the button is shown only for an explicit true.
		arguments?.getBoolean("hasConfirmBtn").let {
			if (it == true ) {
				viewBinding.confirmBtn.visibility = View.VISIBLE
			}
		}

		// Without a URL nothing is loaded and no progress dialog appears.
		arguments?.getString("pdfUrl")?.let {
			val pdf = PdfDocument("", "application/pdf", it)

			val mimeType = pdf.mediaType

			// A PDF whose destination name lacks the suffix gets it appended; for example,
			// "report" becomes "report.pdf".
			if (mimeType == "application/pdf") {
				val filename = pdf.destinationName

				if (!filename.endsWith(".pdf")) {
					pdf.destinationName = "$filename.pdf"
				}
			}

			viewBinding.documentContent.LoadRequest(PdfDocumentSource(pdf))
				.apply {
					isLoading = true
					statusMessengerListener = this@PdfViewerFragment
					retryPdfListener = this@PdfViewerFragment
					defaultPage = 0
				}.load()

			dialog.show()
		}
	}

	/**
	 * Created on first use, after the fragment is attached. initViews and both callbacks then
	 * share this one instance.
	 */
	private val dialog by lazy{
		ProgressDialogProvider.getInstance(requireContext()).createDialog(requireContext(), false)
	}

	interface ConfirmListener {

		fun onConfirm()
	}

	override fun onConfirmClick() {
		getDataSource(null, ConfirmListener::class.java)?.onConfirm()
	}

	companion object {

		fun newInstance(pdfUrl: String, hasConfirmBtn: Boolean) = PdfViewerFragment().apply {
			arguments = Bundle().apply {
				putString("pdfUrl", pdfUrl)
				putBoolean("hasConfirmBtn", hasConfirmBtn)
			}
		}
	}

	override fun onFinished() {
		dialog.dismiss()
	}

	override fun onDownloadError(throwable: Throwable?) {
		dialog.dismiss()

		MessageDialog.Builder(requireContext())
			.apply {
				params.descriptionText = throwable?.message
				params.titleText = params.context.getText(R.string.ap_global_error_errortitle)
				// Leave the screen once the error dialog goes away
				params.onDismissListener = DialogInterface.OnDismissListener { activity?.onBackPressed() }
				params.cancelable = false
			}
			.create()
			.show()

	}
}
