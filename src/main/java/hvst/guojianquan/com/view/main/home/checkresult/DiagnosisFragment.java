package hvst.guojianquan.com.view.main.home.checkresult;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.widget.BlankPage;

/**
 * Description:诊断fragment
 */
public class DiagnosisFragment extends BaseFragment {

    private Bundle args;

    /**
     * args is null when the result has no diagnosis; otherwise it holds the text under
     * "diagnosis".
     */
    public static DiagnosisFragment newInstance(Bundle args) {
        DiagnosisFragment fragment = new DiagnosisFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        args = getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_diagnosis, container, false);
        TextView textView1 = (TextView) view.findViewById(R.id.textView1);
        if (args != null) {
            textView1.setText(args.getString("diagnosis"));
        } else {//空提示页面
            new BlankPage(_mActivity, textView1, null);
        }
        return view;
    }
}
