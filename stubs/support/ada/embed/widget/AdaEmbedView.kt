// Stand-in for the support-chat vendor's embed view (a sign-in and chat service that is not rebuilt
// here): it shows who the chat is for, from the meta fields it was initialised with.
package support.ada.embed.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

class AdaEmbedView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    var settings: Settings? = null
        private set

    private val chatText = TextView(context).apply {
        gravity = Gravity.CENTER
        setTextColor(Color.BLACK)
        textSize = 18f
    }

    init {
        addView(chatText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun initialize(settings: Settings) {
        this.settings = settings
        val name = settings.metaFields["preferred_name"].orEmpty()
        chatText.text = "Support chat\n\nHello $name, how can we help?"
    }

    class Settings private constructor(val metaFields: Map<String, String>) {
        class Builder {
            private var metaFields: Map<String, String> = emptyMap()

            fun metaFields(metaFields: Map<String, String>) = apply { this.metaFields = metaFields }

            fun build() = Settings(LinkedHashMap(metaFields))
        }
    }
}
