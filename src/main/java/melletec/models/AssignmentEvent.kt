/*
 * Records a visitor's exposure to a split in a context. The result stays null until
 * setMixpanelResult stores "success" or "failure".
 */
package melletec.models

class AssignmentEvent(val visitorId: String, val splitName: String, val splitContext: String) {
  private var mixpanelResult: String? = null

  fun setMixpanelResult(success: Boolean) {
    mixpanelResult = if (success) "success" else "failure"
  }
}
