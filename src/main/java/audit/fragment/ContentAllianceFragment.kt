/*
 * Embeds a content page from the KsAdSDK load manager as a child fragment. onCreateView binds the
 * layout and runs setup. setup loads the page for a fixed test position ID and, if one came back,
 * puts its fragment into contentVideoLayout. The companion stores one instance, and newInstance
 * creates a fragment only when none is stored.
 */
package audit.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.ui.databinding.FragmentContentAllianceBinding
import com.ralrobex.audit_ui_library.R
import com.ralrobex.audit_ui_library.TestPosId
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsContentPage
import com.kwad.sdk.api.KsScene

class ContentAllianceFragment: Fragment() {
    private var binding: FragmentContentAllianceBinding? = null;
    private var contentPage: KsContentPage? = null;


    @SuppressLint("MissingInflatedId")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // binding must be set before setup, because attachContentPage reads
        // binding!!.contentVideoLayout.
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_content_alliance, container, false))
        setup();
        return binding!!.root;
    }

    //加载内容联盟
    private fun setup() {
        // Order matters: attachContentPage attaches the page loadContentAd returned, and nothing
        // when it returned none.
        loadContentAd()
        attachContentPage();
    }

    private fun attachContentPage() {
        // Leaves the layout unchanged when loadContentPage gave no page.
        val page = contentPage ?: return
        childFragmentManager.beginTransaction()
            .replace(binding!!.contentVideoLayout.id,page.fragment)
            .commitAllowingStateLoss();
    }

    private fun loadContentAd() {
        val scene: KsScene = KsScene.Builder(TestPosId.POSID_CONTENT_PAGE.posId).build()
        contentPage = KsAdSDK.getLoadManager().loadContentPage(scene);
    }

    companion object {
        private var instance: ContentAllianceFragment? = null

        @JvmStatic
        fun newInstance(): ContentAllianceFragment {
            // Goes through getInstance and setInstance, so a fragment passed to setInstance is
            // what later calls return.
            if (getInstance() == null) {
                setInstance(ContentAllianceFragment())
            }
            return getInstance()!!
        }

        fun getInstance(): ContentAllianceFragment? {
            return instance;
        }

        fun setInstance(instance: ContentAllianceFragment?) {
            Companion.instance = instance;
        }
    }
}
