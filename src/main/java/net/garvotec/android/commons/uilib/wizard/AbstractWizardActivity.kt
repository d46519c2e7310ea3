package net.garvotec.android.commons.uilib.wizard

import android.os.Bundle
import net.garvotec.android.commons.themes.activity.EdgeToEdgeSupportingThemeActivity
import unnamed.ThemeBase
import unnamed.WizardSteps
import unnamed.WizardView
import unnamed.widget

/**
 * Abstract class that can be used to create wizard style flows.
 */
abstract class AbstractWizardActivity protected constructor() :
    EdgeToEdgeSupportingThemeActivity(applyContainerPadding = false) {

    /**
     * The steps are set only after super.onCreate, because the WizardView built by
     * getContentViewFactory must exist first.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        widget(WizardView::class.java) {
            it.wizardSteps = createWizardSteps()
        }
    }

    /**
     * To be overriden to return wizard steps to display.
     */
    abstract fun createWizardSteps(): WizardSteps

    /**
     * Final, so every wizard page is hosted in a WizardView.
     */
    final override fun getContentViewFactory(): ThemeBase {
        return ThemeBase {
            WizardView(this)
        }
    }
}
