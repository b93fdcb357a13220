/*
 * Shows the signed-in user's profile from currentUser, lets the fields be edited through one
 * shared click listener, and posts the whole user as JSON when saved. A new avatar comes from the
 * camera or the gallery and goes through the system crop activity into cacheFile. onActivityResult
 * chains request code 1 or 2 into the crop (code 3), and the cropped file is loaded into
 * avatarBitmap, which saveProfile later Base64-encodes. The business-scope field is filled by a
 * two-wheel popup whose lists come from an XML asset parsed into provinces and citiesByProvince.
 * Logout clears the local user table, the push alias and currentUser, then broadcasts "user".
 */
package com.example.administrator.yituiguang.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.example.administrator.yituiguang.DBUtil.Daoutil;
import com.example.administrator.yituiguang.R;
import com.example.administrator.yituiguang.entity.IndustryModel;
import com.example.administrator.yituiguang.entity.Users;
import com.example.administrator.yituiguang.entity.professionModel;
import com.example.administrator.yituiguang.d.Base64Codec;
import com.example.administrator.yituiguang.d.BitmapUtils;
import com.example.administrator.yituiguang.d.GsonUtils;
import com.example.administrator.yituiguang.d.IndustryXmlHandler;
import com.example.administrator.yituiguang.widget.WheelAdapter;
import com.example.administrator.yituiguang.widget.WheelChangedListener;
import com.example.administrator.yituiguang.widget.WheelView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.gms.common.api.GoogleApiClient;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

/**
 * 我的资料界面
 *
 */
public class MyProfileActivity extends BaseActivity {
    /**
     * Built in onCreate, connected in onStart and disconnected in onStop, so it is only usable
     * between those calls.
     */
    private GoogleApiClient apiClient;
    private TextView titleText;// 顶部标题
    private TextView saveButton;// 顶部右侧保存按钮
    private ImageView backButton;// 顶部返回按钮
    public TextView userTel, userName, companyName, companyUsername, companyUserTel;// 用户信息
    TextView companyType;// 经营范围
    /**
     * Static, so the intro view can be reached without a reference to this activity, and it keeps
     * pointing at the last instance that ran refreshData.
     */
    public static TextView companyProfileText;
    public TextView exitButton;// 退出
    private ImageView defaultAvatar;
    SimpleDraweeView avatarView;// 用户头像
    private LinearLayout pwdEditLayout;// 修改密码布局

    /**
     * Set only from a gallery result (request code 2), just before that URI is handed to the crop
     * activity.
     */
    Uri selectedUri = null;// 选择图片返回地址
    /**
     * 图片
     */
    Bitmap avatarBitmap, pictureBitmap;

    /**
     * 当前选中的行业
     */
    protected String selectedProvince;
    /**
     * 当前选中的职业
     */
    protected String selectedCity;
    /**
     * 所有行业名称
     */
    protected String[] provinces;
    /**
     * 行业名称 - 职业列表
     */
    protected Map<String, String[]> citiesByProvince = new HashMap<String, String[]>();
    /**
     * Holds the last confirmed wheel choice: "industry-profession", or only the industry when the
     * profession is empty.
     */
    String selectedRegion = "";// 当前所选择
    /**
     * 错误
     */
    String errorText = GsonUtils.getString("error");
    private String successText = GsonUtils.getString("succeed");

    /**
     * Passed to JPush when logout clears the alias.
     */
    TagAliasCallback tagAliasCallback = new MyProfileAliasCallback(this);
    Handler handler = new ProfileUpdateHandler(this);// 更新信息handler
    /**
     * Shared target for the camera capture and the crop output. It is named once when the activity
     * is created and only renamed by resetCacheFile.
     */
    File cacheFile = new File(Environment.getExternalStorageDirectory(),
            generateImageFileName());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_profile);
        // Runtime permissions exist only from API 23; older devices rely on the manifest grants.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            //一次只能有一个申请在途，相机未授权时与存储一并申请
            if (this.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                // Code 0 asks for camera and storage together when the camera is missing. Code 1
                // asks only for storage when the camera is already granted.
                requestPermissions(new String[] { Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE }, 0);
            } else if (this.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE }, 1);
            }
        }
        // refreshData must run before onRefreshView, because the listeners are attached to views
        // that refreshData looks up.
        applyStatusBarPadding();
        refreshData();
        onRefreshView();
        apiClient = new GoogleApiClient.Builder(this).addApi(com.google.android.gms.appindexing.AppIndex.API).build();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results only reach the superclass; nothing here reacts to a denied permission.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * 初始化
     */
    @Override
    public void refreshData() {
        super.refreshData();
        titleText = (TextView) this.findViewById(R.id.pagername);
        saveButton = (TextView) this.findViewById(R.id.right_text);
        backButton = (ImageView) this.findViewById(R.id.leftimg);
        userTel = (TextView) this.findViewById(R.id.user_tel);
        userName = (TextView) this.findViewById(R.id.user_name);
        companyName = (TextView) this.findViewById(R.id.company_name);
        companyType = (TextView) this.findViewById(R.id.company_type);
        companyUsername = (TextView) this.findViewById(R.id.company_username);
        companyUserTel = (TextView) this.findViewById(R.id.company_usertel);
        companyProfileText = (TextView) this.findViewById(R.id.company_profile_text);
        exitButton = (TextView) this.findViewById(R.id.exit);
        defaultAvatar = (ImageView) this.findViewById(R.id.imageView3);
        avatarView = (SimpleDraweeView) this.findViewById(R.id.ico);
        pwdEditLayout = (LinearLayout) this.findViewById(R.id.pwd_edit);
        // The remote avatar is shown only for a non-empty URI; otherwise the placeholder image
        // stays visible.
        if (currentUser.getU_ico() != null
                && !currentUser.getU_ico().equals("")) {
            avatarView.setImageURI(currentUser.getU_ico());
            defaultAvatar.setVisibility(View.GONE);
        } else {
            defaultAvatar.setVisibility(View.VISIBLE);
        }
        titleText.setText("我的信息");
        saveButton.setText("保存");
        backButton.setImageResource(R.mipmap.gobreak);
        userTel.setText(currentUser.getTel());
        userName.setText(currentUser.getU_name());
        companyName.setText(currentUser.getCompany());
        companyType.setText(currentUser.getBusiness_scope());
        companyUsername.setText(currentUser.getPrincipal());
        companyUserTel.setText(currentUser.getPrincipal_tel());
        companyProfileText.setText(currentUser.getIntro());
    }

    /**
     * 按钮监听事件
     */
    @Override
    public void onRefreshView() {
        MyProfileClickListener myProfileClickListener = new MyProfileClickListener(this);
        userTel.setOnClickListener(myProfileClickListener);
        userName.setOnClickListener(myProfileClickListener);
        companyName.setOnClickListener(myProfileClickListener);
        companyUsername.setOnClickListener(myProfileClickListener);
        companyUserTel.setOnClickListener(myProfileClickListener);
        companyType.setOnClickListener(myProfileClickListener);
        pwdEditLayout.setOnClickListener(myProfileClickListener);
        companyProfileText.setOnClickListener(myProfileClickListener);
        backButton.setOnClickListener(myProfileClickListener);
        avatarView.setOnClickListener(myProfileClickListener);
        saveButton.setOnClickListener(myProfileClickListener);
        exitButton.setOnClickListener(myProfileClickListener);
    }

    /**
     * 退出操作
     */
    public void logout() {
        // 清除本地用户数据
        Daoutil.getUserInstance().deleteAll(Users.class);
        // 清除极光别名
        JPushInterface.setAlias(MyProfileActivity.this, "", tagAliasCallback);
        // 清除全局user
        currentUser = null;
        // 发送用户变更广播
        Intent intent = new Intent("user");
        // Receivers registered for action "user", such as the one in Recommend, see the logged-out
        // state. The screen is then closed.
        sendBroadcast(intent);
        this.finish();
    }

    /**
     * 保存修改
     */
    public void saveProfile() {
        // Every field is copied back into currentUser before serializing, so the in-memory user
        // changes whatever the server later answers.
        currentUser.setTel(userTel.getText().toString());
        currentUser.setU_name(userName.getText().toString());
        currentUser.setCompany(companyName.getText().toString());
        currentUser.setPrincipal(companyUsername.getText().toString());
        currentUser.setPrincipal_tel(companyUserTel.getText().toString());
        currentUser.setBusiness_scope(companyType.getText().toString());
        currentUser.setIntro(companyProfileText.getText().toString());
        // avatarBitmap is non-null only after a crop result loaded successfully. Without a new
        // picture, the existing u_ico value is sent unchanged.
        if (avatarBitmap != null) {
            String str = encodeBitmap(avatarBitmap);// 生成BASE64字串
            currentUser.setU_ico(str);
        }
        String userJson = GsonUtils.toJson(currentUser);
        // The dialog is shown before the request is enqueued. The response goes to a callback
        // built with this activity.
        loadingDialog.show();
        ((com.lzy.okgo.request.PostRequest) com.lzy.okgo.OkGo.post("https://api.example/EpromotionApi/updateusers")
                .params("json", userJson, new boolean[0])).execute(new ProfileCompleteCallback(this));
    }

    /**
     * Builds the same view action for both the start call in onStart and the end call in onStop,
     * with a fixed name and URL.
     */
    public com.google.android.gms.appindexing.Action buildIndexAction(){
        com.google.android.gms.appindexing.Thing object = new com.google.android.gms.appindexing.Thing.Builder().setName("MyProfile Page")
                .setUrl(Uri.parse("http://[ENTER-YOUR-URL-HERE]")).build();
        return new com.google.android.gms.appindexing.Action.Builder("http://schema.org/ViewAction")
                .setObject(object).setActionStatus("http://schema.org/CompletedActionStatus").build();
    }
    @Override
    public void onStart() {
        super.onStart();
        apiClient.connect();
        // The client is connected before the view starts. In onStop the view ends before the
        // client disconnects.
        com.google.android.gms.appindexing.AppIndex.AppIndexApi.start(apiClient, buildIndexAction());
    }

    @Override
    public void onStop() {
        super.onStop();
        com.google.android.gms.appindexing.AppIndex.AppIndexApi.end(apiClient, buildIndexAction());
        apiClient.disconnect();
    }

    /**
     * 加载行业数据
     */
    protected void loadCityData() {
        // Parses the asset with a SAX handler that collects IndustryModel entries, preselects the
        // first industry and its first profession, then flattens the entries. Example: industries
        // A with professions [x, y] and B with [z] give provinces = {A, B} and map A→{x, y},
        // B→{z}. It runs each time the chooser opens, so the array is rebuilt and map entries with
        // the same names are overwritten. Any failure is printed and swallowed, leaving earlier
        // data in place.
        AssetManager asset = this.getAssets();
        InputStream input;
        try {
            input = asset.open("pl_data2.xml");
            // 创建一个解析xml的工厂对象
            SAXParserFactory spf = SAXParserFactory.newInstance();
            SAXParser parser = spf.newSAXParser();
            IndustryXmlHandler handler = new IndustryXmlHandler();
            parser.parse(input, handler);
            input.close();
            // 获取解析出来的数据
            List<IndustryModel> persons = handler.getIndustries();
            if (persons != null && !persons.isEmpty()) {
                selectedProvince = persons.get(0).getName();
                List<professionModel> cities = persons.get(0).getPList();
                if (cities != null && !cities.isEmpty()) {
                    selectedCity = cities.get(0).getName();
                }
            }
            int index = 0;
            provinces = new String[persons.size()];
            while (index < persons.size()) {
                provinces[index] = persons.get(index).getName();
                List<professionModel> pList = persons.get(index).getPList();
                String[] city = new String[pList.size()];
                for (int l = 0; l < pList.size(); l++) {
                    city[l] = pList.get(l).getName();
                }
                citiesByProvince.put(persons.get(index).getName(), city);
                index++;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }
    /**
     * 生成图片名称
     *
     * @return
     */
    private String generateImageFileName() {
        // The name is a random number in 0–9999, then a yyyyMMdd_HHmmss timestamp, then "img.jpg".
        // Two names clash only if both the random value and the second match.
        int rand = new Random().nextInt(10000);
        Date currentTime = new Date(System.currentTimeMillis());
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd_HHmmss");
        String dateAppendix = format.format(currentTime);
        String fileName = rand + dateAppendix + "img.jpg";
        return fileName;
    }

    /**
     * 开始裁剪
     */
    private void startCrop(Uri uri) {
        // Requests a square 1:1 crop scaled to 200×200. With return-data false, the JPEG is
        // written to cacheFile through getImageUri rather than returned in the intent, and the
        // result arrives as request code 3.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("scaleUpIfNeeded", true);
        intent.putExtra("outputX", 200);
        intent.putExtra("outputY", 200);
        intent.putExtra("scale", true);
        intent.putExtra("onFaceDetection", true); // 启用人脸识别
        intent.putExtra("return-data", false);
        // 输出图片保存的URI
        intent.putExtra(MediaStore.EXTRA_OUTPUT, getImageUri());
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());

        startActivityForResult(intent, 3);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored. Every step also requires mounted external
        // storage, because cacheFile lives there.
        if (resultCode==RESULT_OK) {
            if (!Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED)) {
                Log.i("TestFile", "SD 不可见");
            } else {
                switch (requestCode) {
                    case 1:// 相机
                        // The camera result is not read from the intent; the capture is expected
                        // in cacheFile, whose URI feeds the crop.
                        Uri uri = Uri.fromFile(cacheFile);
                        startCrop(uri);
                        break;
                    // The gallery returns the chosen picture's URI in the intent, so a null intent
                    // skips cropping.
                    case 2:// 从相册选择图片
                        // 切图或者直接显示
                        if (data != null) {
                            selectedUri = data.getData();// 获得相册返回地址
                            startCrop(selectedUri);// 开始切图
                        }

                        break;
                    case 3:
                        // The crop output is read from cacheFile, not from the intent's contents.
                        if (data != null) {
                            handleCropResult(data);
                        }
                        break;
                }
            }
        }
    }
    /**
     * 处理截图结果
     */
    private void handleCropResult(Intent data) {
        // avatarBitmap is loaded before compressImage rewrites the file, so the upload uses the
        // full crop output. The rewrite runs on a background thread and may finish later.
        avatarBitmap = loadBitmap(getImageUri());
        avatarView.setImageURI(getImageUri());
        compressImage(cacheFile.getPath());

    }
    // 将图像数据采用BASE64编码
    private String encodeBitmap(Bitmap bmp) {
        // Scales through BitmapUtils, compresses to JPEG at quality 90, and Base64-encodes the
        // bytes into the string sent as the user's icon.
        String result = "";
        Bitmap bitmap;
        bitmap = BitmapUtils.scaleBitmap(bmp);
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bos);
        byte[] bytes = bos.toByteArray();
        result = Base64Codec.encode(bytes);
        return result;
    }

    /**
     * 图片弹框
     *
     */
    public class PhotoPopupWindow extends PopupWindow {
        EditText editText = null;

        /**
         * 构造函数
         *
         * @param context
         * @param v
         */
        public PhotoPopupWindow(Context context, View v) {

            // Constructing the popup also shows it. The three rows are wired to listeners that get
            // both the popup and the activity, so they can dismiss it and start the camera or
            // gallery flow.
            final View view = View.inflate(context, R.layout.photograph3, null);
            view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.fade_in));
            LinearLayout layout = (LinearLayout) view.findViewById(R.id.layout);
            layout.startAnimation(AnimationUtils.loadAnimation(context, R.anim.push_bottom_in_1));

            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            setBackgroundDrawable(new BitmapDrawable());
            setFocusable(true);// 获取焦点
            // 设置PopupWindow外部区域是否可触摸
            setOutsideTouchable(false);
            // Replaces the earlier empty background with a translucent black dim over the whole
            // screen.
            setBackgroundDrawable(new ColorDrawable(0xb0000000));
            setContentView(view);


            // popupwindow在锚点底部显示
            showAtLocation(v, Gravity.BOTTOM, 0, 0);
            // 根据id获取选择相片的相机、相册
            TextView textView1 = (TextView) view.findViewById(R.id.text1);
            TextView textView2 = (TextView) view.findViewById(R.id.text2);
            TextView textView3= (TextView) view.findViewById(R.id.text3);
            // 拍照、相册、取消事件
            textView1.setOnClickListener(new TakePhotoListener(this,MyProfileActivity.this));
            textView2.setOnClickListener(new PickPhotoListener(this,MyProfileActivity.this));
            textView3.setOnClickListener(new DialogDismissListener(this,MyProfileActivity.this));

        }
    }

    /**
     * Industry/profession chooser that shows itself on construction. Wheel changes keep the
     * activity's selectedProvince and selectedCity in sync, and confirming writes the combined
     * text into companyType.
     */
    public class CompanyTypeChooser extends PopupWindow implements
            View.OnClickListener, WheelChangedListener {
        /**
         * Keeps the constructor's context for building wheel adapters.
         */
        Context context = null;
        WheelView provinceWheel;
        WheelView cityWheel;
        TextView cancelButton;
        TextView confirmButton;

        public CompanyTypeChooser(Context context, View v) {
            super();
            this.context = context;
            View contentView = View.inflate(context, R.layout.persoanl_city, null);
            contentView.startAnimation(AnimationUtils.loadAnimation(context,
                    R.anim.filter));
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            setBackgroundDrawable(new BitmapDrawable());
            setFocusable(true);
            // Unlike the photo popup, touching outside the content may dismiss this one.
            setOutsideTouchable(true);
            setBackgroundDrawable(new ColorDrawable(0xb0000000));

            setContentView(contentView);

            showAtLocation(v, Gravity.BOTTOM, 0, 0);

            provinceWheel = (WheelView) contentView.findViewById(R.id.province_id);
            cityWheel = (WheelView) contentView.findViewById(R.id.city_id);
            cancelButton = (TextView) contentView.findViewById(R.id.citycel);
            confirmButton = (TextView) contentView.findViewById(R.id.citydef);

            bindListiner();

            setupWheels();

        }

        private void bindListiner() {
            provinceWheel.addChangingListener(this);
            cityWheel.addChangingListener(this);
            confirmButton.setOnClickListener(this);
            cancelButton.setOnClickListener(this);
        }

        private void setupWheels() {
            // 加载数据
            loadCityData();

            WheelAdapter<String> proVinceAdpter = new WheelAdapter<String>(context,
                    provinces);

            provinceWheel.setViewAdapter(proVinceAdpter);

            // Both wheels show seven rows at a time.
            provinceWheel.setVisibleItems(7);
            cityWheel.setVisibleItems(7);
            // 更新二级列表
            updateCities();
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.citycel:
                    dismiss();
                    break;
                case R.id.citydef:
                    confirmSelection();
                    break;
            }
        }

        /**
         * Reads the industry wheel's position, swaps in that industry's professions, and resets to
         * the first row. A name missing from the map shows a single empty row.
         */
        private void updateCities() {
            int pCurrent = provinceWheel.getCurrentItem();
            selectedProvince = provinces[pCurrent];
            String[] cities = citiesByProvince.get(selectedProvince);
            if (cities == null) {
                cities = new String[] { "" };
            }
            WheelAdapter<String> cityAdapter = new WheelAdapter<String>(context,
                    cities);
            cityWheel.setViewAdapter(cityAdapter);
            cityWheel.setCurrentItem(0);
            updateSelectedCity();

        }

        /**
         * Looks up the current profession by wheel position in the current industry's array.
         */
        private void updateSelectedCity() {
            int cCurrent = cityWheel.getCurrentItem();
            selectedCity = citiesByProvince.get(selectedProvince)[cCurrent];
        }

        private void confirmSelection() {
            // Example: "IT" and "Dev" become "IT-Dev". An empty profession leaves just "IT".
            if (!"".equals(selectedCity)) {
                selectedRegion = selectedProvince + "-" + selectedCity;
            } else {
                selectedRegion = selectedProvince;
            }
            // Only the text view changes. The value reaches the server when saveProfile reads
            // companyType.
            companyType.setText(selectedRegion);
            dismiss();
        }

        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {

            // A change on the industry wheel rebuilds the profession list. A change on the
            // profession wheel only updates selectedCity.
            if (wheel == provinceWheel) {
                updateCities();
            } else if (wheel == cityWheel) {
                updateSelectedCity();
            }
        }
    }

    /**
     * 重新生成用来缓存图片的文件
     *
     */
    final void resetCacheFile() {

        // Points cacheFile at a freshly named file; any earlier file is left on disk.
        cacheFile = new File(Environment.getExternalStorageDirectory(),
                generateImageFileName());

    }
    /**
     * 在后台线程中保存图片数据
     *
     * @param bitmap
     * @param fileName
     */
    public static void saveBitmap(Bitmap bitmap, String fileName) {

        // Starts a thread that is never joined, so the call returns before the file is written.
        new Thread(new CompressBitmapRunnable(bitmap, fileName)).start();
    }

    protected File getCacheFile() {

        // createNewFile leaves an existing file untouched, so repeated calls reuse the same
        // cacheFile. Only the toast text differs between the branches.
        if (!Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            try {
                cacheFile.createNewFile();
            } catch (IOException e) {
                Toast.makeText(this, "SD临时文件读取错误！", Toast.LENGTH_LONG).show();
            }
            return cacheFile;
        } else {
            try {
                cacheFile.createNewFile();
            } catch (IOException e) {
                Toast.makeText(this, "缓存目录临时文件读取错误！", Toast.LENGTH_LONG).show();
            }
            return cacheFile;
        }
    }
    protected Uri getImageUri() {
        return Uri.fromFile(getCacheFile());
    }
    /**
     * 加载图片数据
     *
     * @param imageUri
     * @return
     */
    private Bitmap loadBitmap(Uri imageUri) {
        Bitmap mBitmap = null;
        try {
            // A failed read is logged and returns null, which leaves avatarBitmap null so
            // saveProfile keeps the old icon.
            pictureBitmap = MediaStore.Images.Media.getBitmap(
                    getContentResolver(), imageUri);
            mBitmap = pictureBitmap;
        } catch (Exception e) {
            Log.e("[Android]", String.valueOf(e.getMessage()));
            Log.e("[Android]", "目录为：" + imageUri);
            e.printStackTrace();
        }
        return mBitmap;
    }
    /**
     * 压缩磁盘上的图片
     *
     * @param sourceFilePath
     */
    public static void compressImage(String sourceFilePath) {

        // Two-pass decode: first read only the dimensions, then decode subsampled by roughly
        // width/300. The result is written back over the same path in the background.
        BitmapFactory.Options options = new BitmapFactory.Options();

        // With inJustDecodeBounds set, decodeFile fills outWidth and outHeight without allocating
        // pixels.
        options.inJustDecodeBounds = true;

        Bitmap bitmap = BitmapFactory.decodeFile(sourceFilePath, options);

        options.inJustDecodeBounds = false;

        int w = options.outWidth;

        int h = options.outHeight;

        float pWidth = 300f;

        int scale = 1;

        if (w > pWidth) {

            // Integer truncation: width 1000 gives 3, width 599 gives 1, and widths of 300 or less
            // keep 1.
            scale = (int) (w / pWidth);

        }

        // Keeps the sample size at least 1.
        if (scale <= 0) {

            scale = 1;

        }

        options.inSampleSize = scale;

        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        options.inPurgeable = true;

        options.inInputShareable = true;

        bitmap = BitmapFactory.decodeFile(sourceFilePath, options);

        saveBitmap(bitmap, sourceFilePath);
    }


}
