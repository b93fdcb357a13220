/*
 * Edits two lists of ad entries, a top list and a bottom list, copied in from the static fields of
 * Articledetails and shown in ListViews stretched to their full content height. Tapping a row
 * opens ImgSelectActivity, except bottom rows of type 1, which open a camera/album dialog that
 * ends in a crop. Results return through onActivityResult under request codes 1 (top pick), 2
 * (bottom pick), 3 (camera), 4 (album) and 5 (crop). saveTemplate stores a named template through
 * Daoutil; the Back key stores a single temporary template instead and writes the lists back to
 * Articledetails. A "tab" extra of 2 hides the top list and leaves top content out of saved
 * templates.
 */
package com.example.administrator.yituiguang.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.example.administrator.yituiguang.DBUtil.Daoutil;
import com.example.administrator.yituiguang.R;
import com.example.administrator.yituiguang.adapter.AdItemAdapter;
import com.example.administrator.yituiguang.c.CommonDialog;
import com.example.administrator.yituiguang.d.GsonUtils;
import com.example.administrator.yituiguang.entity.AdTemplate;
import com.example.administrator.yituiguang.entity.adinfo;
import com.example.administrator.yituiguang.widget.PhotoDialog;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

/**
 * 广告制作页面
 */
public class AdMakeActivity extends BaseActivity implements AdItemAdapter.OnAdItemClickListener {
    private TextView titleView, saveText, whatView;
    private ImageView leftImage;
    EditText templateNameEdit;
    private LinearLayout topLayout;
    /**
     * 上方广告列表
     */
    ListView topListView;
    /**
     * 下方广告列表
     */
    ListView bottomListView;
    /**
     * 上方列表适配器
     */
    AdItemAdapter topAdapter;
    /**
     * 下方列表适配器
     */
    AdItemAdapter bottomAdapter;
    /**
     * 上方广告数据
     */
    public List<adinfo> topAds = new ArrayList<>();
    /**
     * 下方广告数据
     */
    public List<adinfo> bottomAds = new ArrayList<>();
    /**
     * 上面的添加按钮
     */
    private ImageView topAddButton;
    /**
     * 下面的添加按钮
     */
    private ImageView bottomAddButton;
    /**
     * 弹出的提示框
     */
    PhotoDialog photoDialog;
    /**
     * 等待设置二维码图片的下方条目位置
     */
    int pendingIndex;
    boolean saveAsTemplate;
    /**
     * 判断是不是自定义浮标
     */
    boolean isFloat;
    /**
     * Source image of the crop that is in progress; cases 3 and 4 of onActivityResult set it just
     * before cropImage is called.
     */
    Uri imageUri = null;
    private ToggleButton floatToggle, saveTemplateToggle;
    /**
     * First named when the activity is constructed; refreshTempFile gives it a new name before
     * each camera or album launch. The camera writes its photo here, and cropImage also sends its
     * output to this file through getTempUri.
     */
    File tempFile = new File(Environment.getExternalStorageDirectory(), buildTempFileName());
    private Handler handler = new UploadImageHandler(this);
    /**
     * Read from the "tab" extra, default 0; the value 2 hides the top list and saves only bottom
     * content.
     */
    int tab = 0;

    /**
     * Both adapters wrap the live lists, so changing topAds or bottomAds in place shows up after
     * notifyDataSetChanged; the trailing 1 and 2 are the same numbers click() uses as view ids to
     * tell a top row from a bottom row.
     */
    private void initAdapters() {
        AdItemAdapter.OnAdItemClickListener onItemClickListener = this;
        topAdapter = new AdItemAdapter(topAds, this, onItemClickListener, 1);
        bottomAdapter = new AdItemAdapter(bottomAds, this, onItemClickListener, 2);
        // With tab 2 the top list gets no adapter, so setListViewHeight on it would return early
        // and no top row can start request code 1.
        if (tab != 2) {
            topListView.setAdapter(topAdapter);
            setListViewHeight(topListView);
        }
        bottomListView.setAdapter(bottomAdapter);
        setListViewHeight(bottomListView);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admake);
        //setResult（）方法：Activity A和Activity B，A跳转到B，如果想要A获取到B里面执行的结果值，可以通过setResult(int resultCode,Intent data)这个方法。
        //结果须在结束前设好，onDestroy时已交回
        setResult(1, new Intent());
        applyStatusBarPadding();
        // Order matters: refreshData fills the view fields and both lists before listeners are
        // attached and before the adapters wrap the lists.
        refreshData();
        //刷新视图，开启点击事件
        onRefreshView();
        //初始化列表适配器
        initAdapters();
        //选择图片来源弹出的dialog
        photoDialog = new PhotoDialog(this);

        //安卓6.0权限申请
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                // Request codes 0 (camera) and 1 (storage) belong to permission results, which is
                // a separate channel from the activity-result codes 1 to 5.
                requestPermissions(new String[]{Manifest.permission.CAMERA}, 0);
            }
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            }
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * 生成临时图片文件名
     */
    private String buildTempFileName() {
        // The name is a random prefix from 0 to 9999, with no zero padding, then a yyyyMMdd_HHmmss
        // stamp, then "img.jpg"; for example, a draw of 42 gives "42" + stamp + "img.jpg".
        String defaultName = "";
        int randomCount = (new Random()).nextInt(10000);
        Date nowDate = new Date(System.currentTimeMillis());
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
        defaultName = randomCount + simpleDateFormat.format(nowDate);
        defaultName += "img.jpg";
        return defaultName;
    }

    @Override
    public void refreshData() {
        super.refreshData();
        Intent getIntent = this.getIntent();
        tab = getIntent.getIntExtra("tab", 0);
        //标题
        titleView = (TextView) findViewById(R.id.pagername);
        leftImage = (ImageView) findViewById(R.id.leftimg);
        //保存按钮
        saveText = (TextView) findViewById(R.id.right_text);
        //帮助
        whatView = (TextView) findViewById(R.id.what);
        //模板名称
        templateNameEdit = (EditText) findViewById(R.id.template_name);
        //上方列表
        topListView = (ListView) findViewById(R.id.list1);
        //下方列表
        bottomListView = (ListView) findViewById(R.id.list2);
        topLayout = (LinearLayout) findViewById(R.id.top);
        if (tab == 2) {
            topListView.setVisibility(View.GONE);
        }
        topAddButton = (ImageView) findViewById(R.id.top_add);
        bottomAddButton = (ImageView) findViewById(R.id.bottom_add);
        //按钮是否开启来判断是不是浮标
        floatToggle = (ToggleButton) findViewById(R.id.mTogBtn);
        saveTemplateToggle = (ToggleButton) findViewById(R.id.mTogBtn2);
        //开关1监听
       floatToggle.setOnCheckedChangeListener(new FloatToggleListener(this));
        //开关2监听
        saveTemplateToggle.setOnCheckedChangeListener(new SaveTemplateToggleListener(this));
        // This runs after the listener is attached, so the listener fires whenever the stored
        // Articledetails.isFloat differs from the toggle's current state.
        floatToggle.setChecked(Articledetails.isFloat);
        //设置值
        titleView.setText("广告制作");
        leftImage.setImageResource(R.mipmap.gobreak);
        saveText.setText("保存");

        // Clearing first keeps a repeated refreshData from duplicating entries; addAll copies
        // references, so the adinfo objects themselves are shared with Articledetails.
        topAds.clear();
        bottomAds.clear();
        topAds.addAll(Articledetails.topAds);
        bottomAds.addAll(Articledetails.bottomAds);
        // An empty source list gets defaults: one top entry of type 0 and four bottom entries of
        // types 0, 1, 2 and 3.
        if (topAds.size() < 1) {
            adinfo adinfo = new adinfo();
            adinfo.setAd_type(0);
            topAds.add(adinfo);
        }
        if (bottomAds.size() < 1) {
            for (int i = 0; i < 4; i++) {
                adinfo adinfo = new adinfo();
                adinfo.setAd_type(i);
                bottomAds.add(adinfo);
            }
        }

    }

    @Override
    public void onRefreshView() {
        super.onRefreshView();
        //闭包 监听器
        AdMakeClickListener adMakeClickListener = new AdMakeClickListener(this);
        leftImage.setOnClickListener(adMakeClickListener);
        topAddButton.setOnClickListener(adMakeClickListener);
        bottomAddButton.setOnClickListener(adMakeClickListener);
        saveText.setOnClickListener(adMakeClickListener);
        whatView.setOnClickListener(adMakeClickListener);
    }

    /**
     * 保存模板接口
     *
     * @param templateName
     */
    final void saveTemplate(String templateName) {
        // Named templates get a random UUID, the type 1 and a date in yyyy.MM.dd form; the
        // activity finishes straight after the insert.
        Date currentTime = new Date(System.currentTimeMillis());
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy.MM.dd");
        String dateString = formatter.format(currentTime);
        AdTemplate adTemplate = new AdTemplate();
        if (tab == 2) {
            adTemplate.setTop_content(null);
            adTemplate.setBotton_content(GsonUtils.toJson(bottomAds));
        } else {
            adTemplate.setTop_content(GsonUtils.toJson(topAds));
            adTemplate.setBotton_content(GsonUtils.toJson(bottomAds));
        }
        adTemplate.setEstablish_date(dateString);
        adTemplate.setTemplate_name(templateName);
        adTemplate.setId(java.util.UUID.randomUUID().toString());
        adTemplate.setType(1);
        Daoutil.getadTemplateManager().insertObject(adTemplate);
        this.finish();
    }

    /**
     * 保存临时模板
     */
    final void saveTempTemplate() {
        Date currentTime = new Date(System.currentTimeMillis());
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy.MM.dd");
        String dateString = formatter.format(currentTime);
        // Type "0" rows are the temporary template. If one exists, the first is overwritten in
        // place; otherwise a new row is inserted whose id is the Date's toString text, so the
        // update path keeps reusing a single row.
        List<AdTemplate> adTemplates = Daoutil.getadTemplateManager().getAdtByType("0");
        if (adTemplates != null && adTemplates.size() > 0) {
            AdTemplate adTemplate = adTemplates.get(0);
            if (tab == 2) {
                adTemplate.setTop_content(null);
                adTemplate.setBotton_content(GsonUtils.toJson(bottomAds));
            } else {
                adTemplate.setTop_content(GsonUtils.toJson(topAds));
                adTemplate.setBotton_content(GsonUtils.toJson(bottomAds));
            }
            adTemplate.setEstablish_date(dateString);
            adTemplate.setTemplate_name("temporary");
            adTemplate.setType(0);
            Daoutil.getadTemplateManager().updateObject(adTemplate);
        } else {
            AdTemplate adTemplate = new AdTemplate();
            if (tab == 2) {
                adTemplate.setTop_content(null);
                adTemplate.setBotton_content(GsonUtils.toJson(bottomAds));
            } else {
                adTemplate.setTop_content(GsonUtils.toJson(topAds));
                adTemplate.setBotton_content(GsonUtils.toJson(bottomAds));
            }
            adTemplate.setEstablish_date(dateString);
            adTemplate.setTemplate_name("temporary");
            adTemplate.setId(currentTime.toString());
            adTemplate.setType(0);
            Daoutil.getadTemplateManager().insertObject(adTemplate);
        }
    }

    /**
     * 为已选图片但广告信息为空的条目补上空字符串
     */
    final void fillEmptyAdInfo() {
        // Only entries that carry a non-empty img_info and a null ad_info get the empty string;
        // entries without an image keep a null ad_info.
        for (int i = 0; i < topAds.size(); i++) {
            if (topAds.get(i).getImg_info() != null && !"".equals(topAds.get(i).getImg_info()) && topAds.get(i).getAd_info() == null) {
                topAds.get(i).setAd_info("");
            }
        }
        for (int i = 0; i < bottomAds.size(); i++) {
            if (bottomAds.get(i).getImg_info() != null && !"".equals(bottomAds.get(i).getImg_info()) && bottomAds.get(i).getAd_info() == null) {
                bottomAds.get(i).setAd_info("");
            }
        }
    }

    /**
     * 延迟执行对应广告类型的任务
     *
     * @param adType
     */
    public void scheduleDelayedAction(int adType) {
        // Each task is posted 200 ms later on a new Handler bound to the calling thread's Looper,
        // so this must be called on a Looper thread; ad types outside 0 to 3 post nothing.
        switch (adType) {
            case 0:
                new Handler().postDelayed(new AddAdType0Task(this), 200);
                break;
            case 1:
                new Handler().postDelayed(new AddAdType1Task(this), 200);
                break;
            case 2:
                new Handler().postDelayed(new AddAdType2Task(this), 200);
                break;
            case 3:
                new Handler().postDelayed(new AddAdType3Task(this), 200);
                break;


        }
    }

    /**
     * 跳转到响应页面选择内容
     *
     * @param v
     */
    @Override
    public void click(View v) {
        // The row index travels in the view's tag and must be an Integer. Top rows always go to
        // ImgSelectActivity. Bottom rows do too unless their type is 1: with the defaults, bottom
        // row 1 opens the photo dialog and row 2 opens ImgSelectActivity with code 2.
        Intent intent = new Intent(AdMakeActivity.this, ImgSelectActivity.class);
        switch (v.getId()) {
            case 1:
                int index1 = (int) v.getTag();
                intent.putExtra("adtype", topAds.get(index1).getAd_type());
                intent.putExtra("index", index1);
                this.startActivityForResult(intent, 1);
                break;
            case 2:
                int index2 = (int) v.getTag();
                int adtype2 = bottomAds.get(index2).getAd_type();
                if (adtype2 != 1) {
                    intent.putExtra("adtype", adtype2);
                    intent.putExtra("index", index2);
                    this.startActivityForResult(intent, 2);
                } else {
                    // The crop result (code 5) arrives later without any index, so the row waiting
                    // for the QR image is remembered here.
                    pendingIndex = index2;
                    CommonDialog dialog = new CommonDialog(this, "拍照", "相册", "获取二维码", 1);
                    dialog.show();
                }
                break;
        }
    }

    /**
     * 回调方法，第二个页面装完值后执行此方法，接收结果值，改变adinfo
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                if (data != null) {
                    // Codes 1 and 2 check only for a non-null Intent, not resultCode; a missing
                    // "index" extra falls back to row 0, and the returned url is stored as both
                    // img_info and img_path.
                    int index = data.getIntExtra("index", 0);
                    String url = data.getStringExtra("url");
                    int type = data.getIntExtra("imgtype", 0);
                    topAds.get(index).setImg_info(url);
                    topAds.get(index).setImg_path(url);
                    topAds.get(index).setImg_type(type);
                    topAdapter.notifyDataSetChanged();
                    //动态刷新高度必须调用此方法
                    setListViewHeight(topListView);

                }
                break;
            case 2:
                if (data != null) {
                    int index = data.getIntExtra("index", 0);
                    String url = data.getStringExtra("url");
                    int type = data.getIntExtra("imgtype", 0);
                    bottomAds.get(index).setImg_info(url);
                    bottomAds.get(index).setImg_path(url);
                    bottomAds.get(index).setImg_type(type);
                    bottomAdapter.notifyDataSetChanged();
                    //动态刷新高度必须调用此方法
                    setListViewHeight(bottomListView);

                }
                break;
            case 3://从相机获得
                // The camera wrote to tempFile through EXTRA_OUTPUT, so the photo is read from
                // that file and not from data.
                if (resultCode != RESULT_OK) break;//取消拍照时没有照片可裁剪
                imageUri = null;
                imageUri = Uri.fromFile(tempFile);
                cropImage(imageUri);
                break;
            case 4://相册获取
                if (data != null) {
                    imageUri = null;
                    imageUri = data.getData();// 拿到图片的uri
                    cropImage(imageUri);
                    Log.e("**相册获取路径", imageUri.toString());
                }
                break;
            case 5: //裁剪完成
                if (data != null) {
                    // The crop wrote to getTempUri(), so that file URI, rather than anything in
                    // data, becomes the pending bottom row's image, with img_type 1.
                    Uri uri = getTempUri();
                    Log.e("***裁剪后的uri", uri.toString());
                    bottomAds.get(pendingIndex).setImg_info(uri.toString());
                    bottomAds.get(pendingIndex).setImg_type(1);
                    bottomAdapter.notifyDataSetChanged();
                }
                break;
        }
    }


    public void openCamera() {

        // A fresh name is made before each capture, so a new photo does not reuse the previous
        // file.
        refreshTempFile();
        Intent intentFromCapture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // "return-data" false asks for the image as a file at EXTRA_OUTPUT and not as a bitmap in
        // the result Intent.
        intentFromCapture.putExtra("return-data", false);
        intentFromCapture.putExtra(MediaStore.EXTRA_OUTPUT,
                Uri.fromFile(tempFile));
        intentFromCapture.putExtra("noFaceDetection", true);
        startActivityForResult(intentFromCapture, 3);

    }

    public void openGallery() {
        // The album image is not written to tempFile, but the crop output later goes to tempFile,
        // so a fresh name is made here too.
        refreshTempFile();
        Intent intentFromGallery = new Intent(Intent.ACTION_PICK);
        // 如果限制上传到服务器的图片类型时可以直接写如：image/jpeg 、 image/png等的类型
        intentFromGallery.setDataAndType(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        intentFromGallery.putExtra("return-data", true);
        startActivityForResult(intentFromGallery, 4);
    }

    private void refreshTempFile() {
        //每次图片后面的名字是当前的时间，所以每次调用都要刷新
        tempFile = new File(Environment.getExternalStorageDirectory(), buildTempFileName());
    }

    // 裁剪
    private void cropImage(Uri uri) {
        // Sends the image to the "com.android.camera.action.CROP" action for a square crop scaled
        // to 200×200, writes the output to the temp file URI and comes back under request code 5.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");//确保打开的是一个图片文件
        intent.putExtra("crop", "true");
        // aspectX aspectY是宽高的比例
        intent.putExtra("aspectX", 1.0001);
        intent.putExtra("aspectY", 1);
        intent.putExtra("scaleUpIfNeeded", true);
        intent.putExtra("outputX", 200);
        intent.putExtra("outputY", 200);
        intent.putExtra("scale", true);
        intent.putExtra("onFaceDetection", true);
        intent.putExtra("return-data", false);
        //MediaStore.EXTRA_OUTPUT 要专递到的URI值
        Log.e("***裁剪前的uri", getTempUri().toString());
        intent.putExtra(MediaStore.EXTRA_OUTPUT, getTempUri());
        startActivityForResult(intent, 5);
    }

    protected Uri getTempUri() {
        return Uri.fromFile(getTempFile());
    }

    /**
     * createNewFile makes the file only if it is missing; if that throws, a toast is shown and the
     * File is still returned to the caller.
     */
    protected File getTempFile() {
        //判断sd卡是否可用
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            try {
                tempFile.createNewFile();
            } catch (IOException e) {
                Toast.makeText(this, "SD临时文件读取错误！", Toast.LENGTH_LONG).show();
            }
        } else {
            try {
                tempFile.createNewFile();
            } catch (IOException e) {
                Toast.makeText(this, "缓存目录临时文件读取错误！", Toast.LENGTH_LONG).show();
            }
        }
        return tempFile;
    }

    /**
     * Measures every row with an unspecified size, adds the heights, then adds one divider for
     * each gap between rows. For example, four rows of 100 px with 2 px dividers give 400 + 2 × 3
     * = 406 px, so the list shows every row without scrolling inside its parent.
     */
    public void setListViewHeight(ListView listView) {

        // 获取listview的adapter

        ListAdapter listAdapter = listView.getAdapter();

        if (listAdapter == null) {

            return;

        }

        int totalHeight = 0;
        int len = listAdapter.getCount();
        for (int i = 0; i < len; i++)       // listAdapter.getCount()返回数据项的数目
        {
            View listViewItem = listAdapter.getView(i, null, listView);     //计算子项View 的宽高
            listViewItem.measure(0, 0);      //统计所有子项的总高度
            totalHeight += listViewItem.getMeasuredHeight();

        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();

        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));

        //listView.getDividerHeight()获取子项间分隔符占用的高度

        //params.height最后得到整个ListView完整显示需要的高度

        listView.setLayoutParams(params);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //按下返回键时保存临时方案，并把当前数据交回Articledetails
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // The temporary template is serialized before fillEmptyAdInfo runs, so the stored JSON
            // reflects the lists before empty ad_info values are filled in.
            saveTempTemplate();
            fillEmptyAdInfo();
            // These are reference assignments, so Articledetails then holds this activity's own
            // list objects.
            Articledetails.topAds = topAds;
            Articledetails.bottomAds = bottomAds;
            Articledetails.isFloat = isFloat;
            finish();
            // Returning true consumes the key, so the superclass's Back handling does not run as
            // well.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
