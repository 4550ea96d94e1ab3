package novel.sdk.core.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bytedance.novel.pangolin.reader.NovelReaderView

/**
 * The reader as a fragment (NovelSdk.createReaderFragment): it hosts the SDK's reader page.
 */
class NovelFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return NovelReaderView(inflater.context)
    }
}
