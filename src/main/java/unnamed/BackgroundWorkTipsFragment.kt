/*
 * Shows a list of background-work tips, keeping only those whose isApplicable returns true for the
 * current context. onCreateView inflates the layout and stores the root and its RecyclerView in
 * binding. onViewCreated then attaches a TipsAdapter and logs that the screen was shown, and
 * onResume asks the adapter to redraw. All three later steps depend on binding having been set
 * first, and onDestroyView drops it again.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

class BackgroundWorkTipsFragment : Fragment(R.layout.fragment_background_work_tips) {

  var binding: BackgroundWorkTipsBinding? = null

  /**
   * Resolved from ServiceRegistry once, when the fragment instance is built.
   */
  val tips = ServiceRegistry.get(BackgroundWorkTips::class.java)

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    val view = inflater.inflate(R.layout.fragment_background_work_tips, container, false)
    val layout = view as LinearLayout
    val recyclerViewId = ViewIds.recyclerView
    val recyclerView = ViewFinder.findChild(recyclerViewId, view) as RecyclerView?
    if (recyclerView != null) {
      binding = BackgroundWorkTipsBinding(layout, recyclerView)
      return layout
    }
    // Reached only when the layout lacks the RecyclerView; the message names its resource ID.
    ErrorUtils.fail(
      "Missing required view with ID: " + view.resources.getResourceName(recyclerViewId)
    )
    return null
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Cleared so the fragment holds no views between onDestroyView and a later onCreateView.
    binding = null
  }

  override fun onResume() {
    super.onResume()
    val currentBinding = binding
    if (currentBinding == null) {
      ErrorReporter.internalError("Internal error. Should never happen.")
      return
    }
    val adapter = currentBinding.recyclerView.adapter
    if (adapter == null) {
      ErrorReporter.internalError("Internal error, adapter is not set")
      return
    }
    // The full list is redrawn, so each tip is shown again on every resume.
    adapter.notifyDataSetChanged()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val currentBinding = binding
    if (currentBinding == null) {
      ErrorReporter.internalError("Internal error. Should never happen.")
      return
    }
    currentBinding.recyclerView.adapter =
      TipsAdapter(
        requireActivity(),
        (tips.tips as Iterable<*>).filter {
          (it as BackgroundWorkTip).isApplicable(requireContext()) as Boolean
        }
      )
    AnalyticsLogger.instance.logEvent("bss_tips_screen_displayed", EmptyParams.INSTANCE)
  }
}
