/*
 * Shows one position-merchants meeting record fetched from the server: time, place, content,
 * address, phone, fax, contact and a column of pictures. onCreateView inflates, binds and caches
 * the layout once, then lazyLoad starts the request only when the view is ready, the fragment is
 * visible and no load has succeeded yet. The response handler shows a progress dialog and fills
 * the bound views from the first row of the parsed PositionMerchantsModel. It also turns the phone
 * number into a dial link and adds one clickable ImageView per picture URL, each opening
 * PictrueShowActivity at its own index.
 */
package com.fenleto.chineseart.fragment.culturalmeeting;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.fenleto.chineseart.Constants;
import com.fenleto.chineseart.R;
import com.fenleto.chineseart.activity.PictrueShowActivity;
import com.fenleto.chineseart.base.BaseFragment;
import com.fenleto.chineseart.bean.PositionMerchantsModel;
import com.fenleto.chineseart.util.HttpClientUtils;
import com.fenleto.chineseart.util.StringUtils;

import org.apache.http.Header;
import org.json.JSONObject;

public class PositionMerchantsFragment extends BaseFragment {

    /**
     * Cached root view; once it is set, onCreateView returns it instead of inflating again, so the
     * bound fields and loaded content stay with the fragment.
     */
    private View mFragmentView;

    @Bind(R.id.tv_meeting_time)
    TextView meetingTime;
    @Bind(R.id.tv_meet_address)
    TextView meetingAddress;
    @Bind(R.id.tv_meeting_content)
    TextView meetingContent;
    @Bind(R.id.tv_meeting_address_val)
    TextView addressVal;
    @Bind(R.id.tv_meeting_telephone_val)
    TextView telephoneVal;
    @Bind(R.id.tv_meeting_fax_val)
    TextView faxVal;
    @Bind(R.id.tv_meeting_contacts_val)
    TextView contactsVal;
    @Bind(R.id.tv_meeting_time_title)
    TextView meetingTimeTitle;
    @Bind(R.id.tv_meeting_address_title)
    TextView meetingAddressTitle;
    @Bind(R.id.tv_meeting_content_title)
    TextView meetingContentTitle;
    @Bind(R.id.tv_meeting_contact_title)
    TextView meetingContactTitle;
    @Bind(R.id.tv_meeting_address)
    TextView meetingAddressDetailTitle;
    @Bind(R.id.tv_meeting_telephone)
    TextView meetingTelephoneDetailTitle;
    @Bind(R.id.tv_meeting_fax)
    TextView meetingFaxDetailTitle;
    @Bind(R.id.tv_meeting_contacts)
    TextView meetingContactsDetailTitle;
    @Bind(R.id.tv_exhibition)
    TextView meetingExhibition;

    @Bind(R.id.ll_img_container)
    LinearLayout imgContainer;

    private String[] urls;


    /**
     * isPrepared turns true once the layout is bound, and mHasLoadedOnce once a response has been
     * shown; lazyLoad needs the first and stops running after the second.
     */
    private boolean isPrepared = false;
    private boolean mHasLoadedOnce = false;

    private ProgressDialog progressDialog;

    public PositionMerchantsFragment() {
        // Required empty public constructor
    }

    public static PositionMerchantsFragment newInstance() {

        PositionMerchantsFragment positionMerchantsFragment = new PositionMerchantsFragment();
        return positionMerchantsFragment;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflating, binding and the first load attempt happen only on the first call; later calls
        // hand back the same view without binding or requesting again.
        if (mFragmentView == null) {
            mFragmentView = inflater.inflate(R.layout.fragment_position_merchants, container, false);
            ButterKnife.bind(this, mFragmentView);
            isPrepared = true;
            lazyLoad();
        }

        return mFragmentView;
    }

    private void setListener() {
        imgContainer.setOnClickListener(this);
    }

    /**
     * Tapping the image container itself opens the picture viewer with the whole URL list and no
     * starting index.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_img_container:
                Intent intent = new Intent(mContext, PictrueShowActivity.class);
                Bundle bundle = new Bundle();
                bundle.putStringArray("urls", urls);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
    }

    /**
     * Returns without doing anything unless all three hold: the layout is bound, the fragment is
     * visible as the base class tracks it, and no earlier load succeeded.
     */
    @Override
    protected void lazyLoad() {
        if (!isPrepared || !isVisible || mHasLoadedOnce) {
            return;
        }
        initData();
    }

    private void initData() {
        // Posts with no request parameters; the answer arrives asynchronously, so by then the
        // fragment may no longer be attached.
        HttpClientUtils.post(mContext, Constants.POSITION_MERCHANTS, null, new JsonHttpResponseHandler() {

            @Override
            public void onStart() {
                showProgressDialog();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                // getText and getResources need an attached fragment, so an answer that arrives
                // after detaching is dropped.
                if (!isAdded()) {
                    return;
                }
                meetingTimeTitle.setText(getText(R.string.meetingTime));
                meetingAddressTitle.setText(getText(R.string.meetingPosition));
                meetingContentTitle.setText(getText(R.string.meetingContent));
                meetingContactTitle.setText(getText(R.string.meetingContact));
                meetingAddressDetailTitle.setText("地址：");
                meetingTelephoneDetailTitle.setText("电话：");
                meetingFaxDetailTitle.setText(getText(R.string.fax));
                meetingContactsDetailTitle.setText(getText(R.string.contacts));
                meetingExhibition.setText("展馆布置图");
                // The JSON object is turned back into a string and parsed into
                // PositionMerchantsModel with fastjson; only the first row is shown.
                PositionMerchantsModel positionMerchantsModel = JSON.parseObject(response.toString(), PositionMerchantsModel.class);
                PositionMerchantsModel.RowsEntity rowsEntity = positionMerchantsModel.getRows().get(0);

                meetingTime.setText(rowsEntity.getMerchantsTime());
                meetingAddress.setText(rowsEntity.getMerchantsAddress());
                meetingContent.setText(StringUtils.formatContent(rowsEntity.getContent(), "\n", "\n", mContext.getText(R.string.spaceHome).toString(), ""));
                addressVal.setText(rowsEntity.getAddress());
                telephoneVal.setText(rowsEntity.getPhone());
                telephoneVal.setTextColor(getResources().getColor(R.color.blue));
                // The listener reads the number from the view at tap time and opens the dialer
                // with it filled in; ACTION_DIAL does not place the call itself.
                telephoneVal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //用intent启动拨打电话
                        Intent phoneIntent = new Intent();
                        phoneIntent.setAction(Intent.ACTION_DIAL);
                        phoneIntent.setData(Uri.parse("tel:" + telephoneVal.getText()));
                        startActivity(phoneIntent);
                    }
                });
                faxVal.setText(rowsEntity.getFaxes());
                contactsVal.setText(rowsEntity.getContacts());
                // Kept in the field so the click listeners, which run later, read this same array.
                urls = StringUtils.splitContent(rowsEntity.getImageUrl());
                for (int i = 0; i < urls.length; i++) {
                    ImageView imageView = new ImageView(mContext);
                    // adjustViewBounds keeps each picture's aspect ratio as it fills the container
                    // width, and setMaxWidth caps it at 335 pixels, which only takes effect with
                    // adjustViewBounds on.
                    imageView.setAdjustViewBounds(true);
                    imageView.setMaxWidth(335);
                    imageView.setPadding(10, 10, 10, 10);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    imageView.setLayoutParams(layoutParams);
                    // An anonymous listener can only capture a final local, so each image keeps
                    // its own copy of the loop index. With three URLs, tapping the second image
                    // sends pictureId 1 along with all three URLs.
                    final int finalI = i;
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(mContext, PictrueShowActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putStringArray("urls", urls);
                            bundle.putInt("pictureId", finalI);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                    });
                    mImageLoader.displayImage(urls[i], imageView);
                    imgContainer.addView(imageView);
                }
                // The flag is set here, after the pictures are appended, so later lazyLoad calls
                // skip the request once this answer has filled the container.
                dismissProgressDialog();
                mHasLoadedOnce = true;
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                // On failure the dialog closes and mHasLoadedOnce stays false, so the next
                // lazyLoad call can try again.
                dismissProgressDialog();
            }
        });
    }

    /**
     * Builds a new dialog for each request; touching outside it does not close it.
     */
    private void showProgressDialog() {
        progressDialog = new ProgressDialog(mContext);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage(getText(R.string.LoadText));
        progressDialog.show();
    }

    /**
     * Does nothing when no dialog exists or it is already closed; clearing the field means a
     * second call is a no-op.
     */
    private void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
}
