/*
 * Handles clicks on the profile screen. The back icon compares seven displayed fields with
 * BaseActivity.currentUser, then either closes the screen or asks through a CommonDialog whether
 * to save. Exit asks for confirmation. The other ids open an edit dialog prefilled with the user's
 * current value, another screen, or the type and photo pickers, or save the profile. The code
 * reads currentUser directly, so it expects a signed-in user.
 */
package com.example.administrator.yituiguang.activity;

import android.content.Intent;
import android.view.View;

import com.example.administrator.yituiguang.R;
import com.example.administrator.yituiguang.c.CommonDialog;
import com.example.administrator.yituiguang.c.EditDialog;

/**
 * 我的资料的点击事件监听器
 */
class MyProfileClickListener implements View.OnClickListener{

    final MyProfileActivity myProfileActivity;

    MyProfileClickListener(MyProfileActivity myProfileActivity){
        this.myProfileActivity=myProfileActivity;
    }

    @Override
    public void onClick(View v) {
        // This check runs before the switch; leftimg has no case there, so the switch then falls
        // to default.
        if(v.getId() == R.id.leftimg){
            // Null user fields count as "", so an empty text view matches an unset value; for
            // example, an empty name view and a null U_name are equal. Any difference, or a newly
            // chosen avatarBitmap, prevents closing.
            if(myProfileActivity.userTel.getText().toString().equals(BaseActivity.currentUser.getTel()==null?"":BaseActivity.currentUser.getTel())
                    &&myProfileActivity.userName.getText().toString().equals(BaseActivity.currentUser.getU_name()==null?"":BaseActivity.currentUser.getU_name())
                    &&myProfileActivity.companyName.getText().toString().equals(BaseActivity.currentUser.getCompany()==null?"":BaseActivity.currentUser.getCompany())
                    &&myProfileActivity. companyUserTel.getText().toString().equals(BaseActivity.currentUser.getPrincipal_tel()==null?"":BaseActivity.currentUser.getPrincipal_tel())
                    &&myProfileActivity. companyUsername.getText().toString().equals(BaseActivity.currentUser.getPrincipal()==null?"":BaseActivity.currentUser.getPrincipal())
                    &&myProfileActivity.companyType.getText().toString().equals(BaseActivity.currentUser.getBusiness_scope()==null?"":BaseActivity.currentUser.getBusiness_scope())
                    &&MyProfileActivity.companyProfileText.getText().toString().equals(BaseActivity.currentUser.getIntro()==null?"":BaseActivity.currentUser.getIntro())
                    &&myProfileActivity.avatarBitmap==null){
                myProfileActivity.finish();
            }else{
                new CommonDialog(myProfileActivity, "否","是", "您的编辑没有保存,是否保存",5).show();
            }
        }
        switch (v.getId()){
            case R.id. exit:
                new CommonDialog(myProfileActivity, "取消","确定",
                        "您确定要退出吗？",6).show();
                break;
            case R.id.company_profile_text:
                Intent intent1=new Intent(myProfileActivity, CompanyProfileActivity.class);
                // The current profile text is passed as the "intro" extra so that
                // CompanyProfileActivity starts from it; companyProfileText is static on
                // MyProfileActivity.
                intent1.putExtra("intro",MyProfileActivity. companyProfileText.getText());
                myProfileActivity. startActivity(intent1);
                break;
            case R.id.company_type:
                // CompanyTypeChooser is an inner class of MyProfileActivity, hence the qualified
                // new; the instance is not stored here.
                myProfileActivity.new CompanyTypeChooser(myProfileActivity, myProfileActivity.companyType);
                break;
            case R.id. user_tel:
                // Each EditDialog gets a title, a hint, the field's current value and its own
                // trailing number, from 1 for the phone number up to 5 for the contact phone.
                new EditDialog(myProfileActivity,  "修改手机号码", "请输入修改后的手机号码",
                        BaseActivity.currentUser.getTel(),1).show();
                break;
            case R.id. user_name:
                new EditDialog(myProfileActivity, "修改昵称", "请输入修改后的昵称",
                        BaseActivity.currentUser.getU_name(), 2).show();
                break;
            case R.id. company_name:
                new EditDialog(myProfileActivity, "修改企业名称", "请输入修改后的企业名称",
                        BaseActivity.currentUser.getCompany(),3).show();
                break;
            case R.id. company_username:
                new EditDialog(myProfileActivity, "修改联系人姓名", "请输入修改后的联系人姓名",
                        BaseActivity.currentUser. getPrincipal(),4).show();
                break;
            case R.id. company_usertel:
                new EditDialog(myProfileActivity, "修改联系人电话", "请输入修改后的联系人电话",
                        BaseActivity.currentUser. getPrincipal_tel(),5).show();
                break;
            case R.id. pwd_edit:
                Intent intent2=new Intent(myProfileActivity,FindpwdActivity.class);
                intent2.putExtra("type",1);
                myProfileActivity. startActivity(intent2);
                break;
            case R.id.right_text:
                myProfileActivity. saveProfile();
                break;
            case R.id.ico:
                // Like CompanyTypeChooser, PhotoPopupWindow is an inner class, and it receives the
                // avatar view.
                myProfileActivity.new PhotoPopupWindow(myProfileActivity, myProfileActivity.avatarView);
                break;
            default:
                break;

        }

    }
}
