// Stand-in: the semantics property keys (SemanticsProperties) under the name the code uses; hands on to androidx.compose.ui.semantics.SemanticsProperties.
package semantics

import androidx.compose.ui.semantics.SemanticsProperties

object SemanticsKeys {
    @JvmField val TEXT = SemanticsProperties.Text
    @JvmField val TAG = SemanticsProperties.TestTag
}
