/*
 * Shows the result of describe() in a label and offers two buttons that start activities built by
 * intent helper methods. The layout is inflated lazily and handed to the base class through
 * getContentViewFactory.
 */
package net.garvotec.android.commons.appbase.activity

import android.os.Bundle
import net.garvotec.android.commons.themes.activity.EdgeToEdgeSupportingThemeActivity
import unnamed.ActivityBinding
import unnamed.ThemeBase
import unnamed.describe

class LiVeActivity : EdgeToEdgeSupportingThemeActivity() {

    private val binding by lazy {
        ActivityBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val timeDescription = describe()
        binding.label.text = timeDescription
        // The same description shown in the label is passed into the send-log intent, so both show
        // one value.
        binding.firstButton.setOnClickListener { startActivity(createSendLogActivityIntent(timeDescription)) }
        binding.secondButton.setOnClickListener { startActivity(createSuggestNewTranslationActivityIntent()) }
    }

    override fun getContentViewFactory(): ThemeBase {
        return ThemeBase { binding.root }
    }

}
