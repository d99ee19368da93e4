/*
 * Simulates a distribution channel for testing: each entry point the SDK base defines (init,
 * login, pay, role reporting, the other hook, exit and activity lifecycle) is answered with a
 * toast or a dialog built in code, instead of a real channel SDK. Every dialog follows the same
 * pattern: a white vertical container, a title TextView half the screen wide, body text, and one
 * or two buttons, all created against the activity that KaiserMgr holds as its context. Results
 * come back asynchronously when the user taps a button: login and pay report through the
 * IKaiserCallback passed in, and exit reports through the base class's exit callback. Apart from
 * submitGameInfo, the dialog-building methods post their work with runOnUiThread and return before
 * the dialog appears, so a caller gets nothing meaningful on return. The class declares no fields;
 * each call's state lives in the captured callback and dialog references.
 */
package com.rennolia.single.debugchannel;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.rennolia.single.base.KaiserSdkBase;
import com.rennolia.single.constant.KaiserConst;
import com.rennolia.single.entry.GameInfo;
import com.rennolia.single.entry.ServerPayInfo;
import com.rennolia.single.face.IKaiserCallback;
import com.rennolia.single.face.IKaiserLogin;
import com.rennolia.single.face.IKaiserPay;
import com.rennolia.single.mgr.KaiserMgr;
import com.rennolia.single.utils.KsLog;

import java.util.Map;

/**
 * Binds the base's generic parameter to KsDebugParam and takes on the login and pay contracts
 * itself, so this one object answers init, login, pay, role reporting and exit.
 */
public class KsDebugProxy extends KaiserSdkBase<KsDebugParam> implements IKaiserLogin, IKaiserPay {
    /**
     * Posts to the UI thread because showing a Toast needs a thread with a Looper. It logs at
     * error level and shows a long toast confirming that init has started, and does nothing else.
     */
    @Override
    public void initBase() {
        KaiserMgr.getInstance().getCtx().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.e("KsDebugProxy", "已经开始初始化");
                Toast.makeText(KaiserMgr.getInstance().getCtx(), "已经接入初始化", Toast.LENGTH_LONG).show();
            }
        });
    }
    
    /**
     * Shows a non-cancelable checkout dialog describing the order and reports 301 when the
     * simulate button is tapped or 302 when cancel is tapped; no payment or network call takes
     * place. The work is posted to the UI thread, so pay returns before the dialog exists and
     * payInfo is read only when the runnable runs.
     */
    @Override
    public void pay(final ServerPayInfo payInfo, final IKaiserCallback callback) {
            KaiserMgr.getInstance().getCtx().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Root container, vertical with children centered horizontally; the white
                    // background keeps the black text readable whatever the dialog theme.
                    LinearLayout layout = new LinearLayout(KaiserMgr.getInstance().getCtx());
                    LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    layout.setLayoutParams(layoutParam);
                    layout.setOrientation(LinearLayout.VERTICAL);
                    layout.setGravity(Gravity.CENTER_HORIZONTAL);
                    layout.setBackgroundColor(Color.WHITE);
                    
                    TextView paytitletest = new TextView(KaiserMgr.getInstance().getCtx());
                    paytitletest.setText("商品收银台");
                    paytitletest.setTextColor(Color.BLACK);
                    // Width is half the display width in pixels; for example, a 1080-pixel-wide
                    // screen gives a 540-pixel title, and longer text wraps inside that width.
                    LinearLayout.LayoutParams paytitletestlayoutParam = new LinearLayout.LayoutParams(
                            KaiserMgr.getInstance().getCtx().getWindowManager().getDefaultDisplay()
                                    .getWidth() / 2,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                    );
                    // Margins are in pixels: 20 above and 20 below, none at the sides.
                    paytitletestlayoutParam.setMargins(0, 20, 0, 20);
                    paytitletest.setLayoutParams(paytitletestlayoutParam);
                    paytitletest.setGravity(Gravity.CENTER_HORIZONTAL);
                    // The plain float overload uses scaled pixels, so 18 follows the user's font
                    // size setting.
                    paytitletest.setTextSize(18);
                    
                    TextView productest = new TextView(KaiserMgr.getInstance().getCtx());
                    // Each field gets its own line in a fixed order, and buyNum is always written
                    // as 1 rather than read from the request. Concatenation prints a null field as
                    // the word null, e.g. a missing extension shows extension=null.
                    productest.setText("productId=" + payInfo.getUserPayReq().getFixProductDiyId() + "\nproductName=" + payInfo.getUserPayReq().getProductName()
                            + "\nprice=" + payInfo.getUserPayReq().getPrice() + "\nbuyNum=1" + "\nextension=" + payInfo.getUserPayReq().getExt());
                    productest.setTextColor(Color.BLACK);
                    LinearLayout.LayoutParams productestlayoutParam = new LinearLayout.LayoutParams(KaiserMgr.getInstance().getCtx().getWindowManager().getDefaultDisplay()
                            .getWidth() / 2, LinearLayout.LayoutParams.WRAP_CONTENT);
                    productestlayoutParam.setMargins(0, 20, 0, 20);
                    productest.setLayoutParams(productestlayoutParam);
                    productest.setGravity(Gravity.CENTER_HORIZONTAL);
                    productest.setTextSize(13);
                    
                    // The button row spans the full dialog width and centers its two buttons side
                    // by side.
                    LinearLayout btnlayout = new LinearLayout(KaiserMgr.getInstance().getCtx());
                    LinearLayout.LayoutParams btnlayoutParam = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    btnlayout.setLayoutParams(btnlayoutParam);
                    btnlayout.setOrientation(LinearLayout.HORIZONTAL);
                    btnlayout.setGravity(Gravity.CENTER_HORIZONTAL);
                    
                    Button btnpay = new Button(KaiserMgr.getInstance().getCtx());
                    btnpay.setText("模拟支付");
                    btnpay.setTextColor(Color.BLACK);
                    
                    Button btnclose = new Button(KaiserMgr.getInstance().getCtx());
                    btnclose.setText("取消支付");
                    btnclose.setTextColor(Color.BLACK);
                    
                    // The order of addView sets the on-screen order: simulate-pay on the left,
                    // cancel on the right.
                    btnlayout.addView(btnpay);
                    btnlayout.addView(btnclose);
                    
                    layout.addView(paytitletest);
                    layout.addView(productest);
                    layout.addView(btnlayout);
                    
                    
                    // Uses create() rather than Builder.show() so the custom view can be attached
                    // with zero spacing before the dialog is shown.
                    final AlertDialog dialog = new AlertDialog.Builder(KaiserMgr.getInstance().getCtx()).create();
                    // The four zeros remove the spacing the dialog would otherwise place around
                    // the custom view on each side.
                    dialog.setView(layout, 0, 0, 0, 0);
                    // Non-cancelable, so back and outside taps are ignored; the dialog closes only
                    // through one of the two buttons, and each of them reports a result.
                    dialog.setCancelable(false);
                    dialog.show();
                    
                    // Listeners are attached after show() without risk, because clicks are
                    // delivered later on this same UI thread. Each handler dismisses first, so the
                    // dialog is already closing when the game handles the result.
                    btnpay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View arg0) {
                            dialog.dismiss();
                            // Passes code 301, no data and the payment-success message.
                            callback.onCallback(301, null, "支付成功");
                        }
                    });
                    
                    btnclose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View arg0) {
                            dialog.dismiss();
                            // Passes code 302, no data and the payment-cancel message.
                            callback.onCallback(302, null, "支付取消");
                        }
                    });
                }
            });
    }
    
    
    /**
     * Shows a test login dialog and reports 201 for quick login or 202 for cancel, always with
     * null data, so no user identity comes from this channel. The dialog is posted to the UI
     * thread, so login returns right after writing its log line.
     */
    @Override
    public void login(final IKaiserCallback callback) {
        /*debug 方式*/
        KsLog.i("进入debug渠道login...");
        
        KaiserMgr.getInstance().getCtx().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LinearLayout layout = new LinearLayout(KaiserMgr.getInstance().getCtx());
                LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layout.setLayoutParams(layoutParam);
                layout.setOrientation(LinearLayout.VERTICAL);
                layout.setGravity(Gravity.CENTER_HORIZONTAL);
                layout.setBackgroundColor(Color.WHITE);
                
                TextView logintitletest = new TextView(KaiserMgr.getInstance().getCtx());
                logintitletest.setText("测试渠道登陆");
                logintitletest.setTextColor(Color.BLACK);
                LinearLayout.LayoutParams logintitletestlayoutParam = new LinearLayout.LayoutParams(
                        KaiserMgr.getInstance().getCtx().getWindowManager().getDefaultDisplay().getWidth() / 2,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );
                logintitletestlayoutParam.setMargins(0, 20, 0, 20);
                logintitletest.setLayoutParams(logintitletestlayoutParam);
                logintitletest.setGravity(Gravity.CENTER_HORIZONTAL);
                logintitletest.setTextSize(18);
                
                LinearLayout btnlayout = new LinearLayout(KaiserMgr.getInstance().getCtx());
                LinearLayout.LayoutParams btnlayoutParam = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                btnlayout.setLayoutParams(btnlayoutParam);
                btnlayout.setOrientation(LinearLayout.HORIZONTAL);
                btnlayout.setGravity(Gravity.CENTER_HORIZONTAL);
                
                Button btnlogin = new Button(KaiserMgr.getInstance().getCtx());
                btnlogin.setText("快速登陆");
                btnlogin.setTextColor(Color.BLACK);
                
                Button btnclose = new Button(KaiserMgr.getInstance().getCtx());
                btnclose.setText("取消登陆");
                btnclose.setTextColor(Color.BLACK);
                
                btnlayout.addView(btnlogin);
                btnlayout.addView(btnclose);
                
                TextView explaintest = new TextView(KaiserMgr.getInstance().getCtx());
                // States in red that this screen is the test channel's login screen and appears
                // only in the game's base package.
                explaintest.setText("此界面为测试渠道登陆界面，仅出现在游戏母包中");
                explaintest.setTextColor(Color.RED);
                
                layout.addView(logintitletest);
                layout.addView(btnlayout);
                layout.addView(explaintest);
                
                final AlertDialog dialog = new AlertDialog.Builder(KaiserMgr.getInstance().getCtx()).create();
                dialog.setView(layout, 0, 0, 0, 0);
                // Cancelable, unlike the pay and exit dialogs: back or an outside tap closes it
                // without reaching either listener, so in that case the callback is never invoked.
                dialog.setCancelable(true);
                dialog.show();
                
                btnlogin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        dialog.dismiss();
                        // Code 201 with null data and the login-success message.
                        callback.onCallback(201, null, "登陆成功");
                    }
                });
                
                btnclose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        dialog.dismiss();
                        // Code 202 with null data and the login-cancel message.
                        callback.onCallback(202, null, "登陆取消");
                    }
                });
            }
        });
    }
    
    /**
     * Type token matching the generic parameter given to KaiserSdkBase.
     */
    @Override
    public Class<KsDebugParam> getParamClass() {
        return KsDebugParam.class;
    }
    
    /**
     * Returns null: this channel contributes no extra pay parameters.
     */
    @Override
    public Map<String, String> prePayOtherParam() {
        return null;
    }
    
    /**
     * Declares role submission supported; submitGameInfo below handles each report.
     */
    @Override
    public boolean supportSubmitGameInfo() {
        return true;
    }
    
    /**
     * Displays the reported role data so a tester can check it against the integration
     * requirements; nothing is sent and there is no callback. Unlike the other dialog methods,
     * this one builds and shows its views directly on the calling thread, so it has to be called
     * from the UI thread.
     */
    @Override
    public void submitGameInfo(GameInfo gameInfo) {
        /*debug 模式*/
        LinearLayout layout = new LinearLayout(KaiserMgr.getInstance().getCtx());
        LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layout.setLayoutParams(layoutParam);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        layout.setBackgroundColor(Color.WHITE);
        
        TextView roletitletest = new TextView(KaiserMgr.getInstance().getCtx());
        roletitletest.setText("游戏角色信息（请检查以下值是否符合文档要求）");
        roletitletest.setTextColor(Color.BLACK);
        LinearLayout.LayoutParams roletitletestlayoutParam = new LinearLayout.LayoutParams(
                KaiserMgr.getInstance().getCtx().getWindowManager().getDefaultDisplay().getWidth() / 2,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        roletitletestlayoutParam.setMargins(0, 20, 0, 20);
        roletitletest.setLayoutParams(roletitletestlayoutParam);
        roletitletest.setGravity(Gravity.CENTER_HORIZONTAL);
        roletitletest.setTextSize(18);
        
        TextView rolecontent = new TextView(KaiserMgr.getInstance().getCtx());
        // Only these four submit types get a label. Any other type leaves this line blank, and the
        // dialog still shows the role fields below it.
        if(gameInfo.getType() == KaiserConst.SubmitType.SUM_LOGIN){
            rolecontent.setText("当前上报类型：进入游戏");
        }else if(gameInfo.getType() == KaiserConst.SubmitType.SUM_CREATEROLE){
            rolecontent.setText("当前上报类型：创建角色");
        }else if(gameInfo.getType() == KaiserConst.SubmitType.SUM_LEVELUP){
            rolecontent.setText("当前上报类型：角色等级提升");
        }else if(gameInfo.getType() == KaiserConst.SubmitType.SUM_EXITSERVER){
            rolecontent.setText("当前上报类型：角色退出游戏");
        }
        // Red, so the report type stands out from the black field list under it.
        rolecontent.setTextColor(Color.RED);
        LinearLayout.LayoutParams rolecontentlayoutParam = new LinearLayout.LayoutParams(
                KaiserMgr.getInstance().getCtx().getWindowManager().getDefaultDisplay().getWidth() / 2,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        rolecontentlayoutParam.setMargins(0, 20, 0, 20);
        rolecontent.setLayoutParams(rolecontentlayoutParam);
        rolecontent.setGravity(Gravity.CENTER_HORIZONTAL);
        rolecontent.setTextSize(16);
        
        TextView roletest = new TextView(KaiserMgr.getInstance().getCtx());
        // One field per line in a fixed order, with each value printed as returned; a role with no
        // union, for example, shows laborunion=null if the getter returns null.
        roletest.setText("RoleId=" + gameInfo.getRoleId() + "\nrolename=" + gameInfo.getRoleName()
                + "\nviplevel=" + gameInfo.getVip() + "\nzoneid=" + gameInfo.getZoneId()
                + "\nlaborunion=" + gameInfo.getLaborUnion() + "\nzonename=" + gameInfo.getZoneName());
        roletest.setTextColor(Color.BLACK);
        LinearLayout.LayoutParams roletestlayoutParam = new LinearLayout.LayoutParams(
                KaiserMgr.getInstance().getCtx().getWindowManager().getDefaultDisplay()
                        .getWidth() / 2, LinearLayout.LayoutParams.WRAP_CONTENT);
        roletestlayoutParam.setMargins(0, 20, 0, 20);
        roletest.setLayoutParams(roletestlayoutParam);
        roletest.setGravity(Gravity.CENTER_HORIZONTAL);
        roletest.setTextSize(13);
        
        Button btnclose = new Button(KaiserMgr.getInstance().getCtx());
        btnclose.setText("确定");
        btnclose.setTextColor(Color.BLACK);
        
        layout.addView(roletitletest);
        layout.addView(rolecontent);
        layout.addView(roletest);
        layout.addView(btnclose);
        
        
        final AlertDialog dialog = new AlertDialog.Builder(KaiserMgr.getInstance().getCtx()).create();
        dialog.setView(layout, 0, 0, 0, 0);
        // Non-cancelable, so only the confirm button closes the dialog.
        dialog.setCancelable(false);
        dialog.show();

        // Confirm only dismisses, because role reporting has no result to pass back.
        btnclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dialog.dismiss();
            }
        });
    }
    
    /**
     * Posts an explanatory dialog about the other hook, then returns whatever the base
     * implementation returns for param without waiting. This method never inspects param.
     */
    @Override
    public Object other(Object param) {
        KaiserMgr.getInstance().getCtx().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                KsLog.i("进入Debug other方法");
                LinearLayout layout = new LinearLayout(KaiserMgr.getInstance().getCtx());
                LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layout.setLayoutParams(layoutParam);
                layout.setOrientation(LinearLayout.VERTICAL);
                layout.setGravity(Gravity.CENTER_HORIZONTAL);
                layout.setBackgroundColor(Color.WHITE);
                
                TextView othertitletest = new TextView(KaiserMgr.getInstance().getCtx());
                othertitletest.setText("Other接口界面");
                othertitletest.setTextColor(Color.BLACK);
                LinearLayout.LayoutParams othertitletestlayoutParam = new LinearLayout.LayoutParams(
                        KaiserMgr.getInstance().getCtx().getWindowManager().getDefaultDisplay().getWidth() / 2,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );
                othertitletestlayoutParam.setMargins(0, 20, 0, 20);
                othertitletest.setLayoutParams(othertitletestlayoutParam);
                othertitletest.setGravity(Gravity.CENTER_HORIZONTAL);
                othertitletest.setTextSize(18);
                
                TextView othertest = new TextView(KaiserMgr.getInstance().getCtx());
                // The body text tells testers when the game should call the other hook, for
                // example when pausing or when returning from the home screen, and that only some
                // channel SDKs need it.
                othertest.setText("Other接口主要用于处理一些特殊sdk的接口\n(目前仅仅是百度和联想需要处理)\n游戏暂停调用或者需要展示广告时使用。\n如点击暂停按钮、点击home键再回到游戏等暂停时间，必须调用暂停接口。");
                othertest.setTextColor(Color.BLACK);
                LinearLayout.LayoutParams othertestlayoutParam = new LinearLayout.LayoutParams(
                        KaiserMgr.getInstance().getCtx().getWindowManager().getDefaultDisplay()
                                .getWidth() / 2, LinearLayout.LayoutParams.WRAP_CONTENT);
                othertestlayoutParam.setMargins(0, 20, 0, 20);
                othertest.setLayoutParams(othertestlayoutParam);
                othertest.setGravity(Gravity.CENTER_HORIZONTAL);
                othertest.setTextSize(13);
                
                Button btnclose = new Button(KaiserMgr.getInstance().getCtx());
                btnclose.setText("确定");
                btnclose.setTextColor(Color.BLACK);
                
                layout.addView(othertitletest);
                layout.addView(othertest);
                layout.addView(btnclose);
                
                
                final AlertDialog dialog = new AlertDialog.Builder(KaiserMgr.getInstance().getCtx()).create();
                dialog.setView(layout, 0, 0, 0, 0);
                dialog.setCancelable(false);
                dialog.show();
                
                btnclose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        dialog.dismiss();
                    }
                });
            }
        });
        // Runs right after posting, before the dialog is visible, so the dialog has no bearing on
        // the returned value.
        return super.other(param);
    }
    
    
    
    /**
     * Declares that this channel supplies its own exit flow, which onExit implements.
     */
    @Override
    public boolean channelHasExit() {
        return true;
    }
    
    /**
     * Posts a non-cancelable quit dialog and returns true at once. The user's choice arrives later
     * through the base class's exit callback, as EXIT_CONFIRM for quit or EXIT_CANCEL for
     * continue.
     */
    @Override
    public boolean onExit() {
        /*debug 方式*/
        KaiserMgr.getInstance().getCtx().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LinearLayout layout = new LinearLayout(KaiserMgr.getInstance().getCtx());
                LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layout.setLayoutParams(layoutParam);
                layout.setOrientation(LinearLayout.VERTICAL);
                layout.setGravity(Gravity.CENTER_HORIZONTAL);
                layout.setBackgroundColor(Color.WHITE);
                
                TextView exittitletest = new TextView(KaiserMgr.getInstance().getCtx());
                exittitletest.setText("模拟渠道退出页面");
                exittitletest.setTextColor(Color.BLACK);
                LinearLayout.LayoutParams exittitletestlayoutParam = new LinearLayout.LayoutParams(
                        KaiserMgr.getInstance().getCtx().getWindowManager().getDefaultDisplay().getWidth() / 2,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );
                exittitletestlayoutParam.setMargins(0, 20, 0, 20);
                exittitletest.setLayoutParams(exittitletestlayoutParam);
                exittitletest.setGravity(Gravity.CENTER_HORIZONTAL);
                exittitletest.setTextSize(18);
                
                LinearLayout btnlayout = new LinearLayout(KaiserMgr.getInstance().getCtx());
                LinearLayout.LayoutParams btnlayoutParam = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                btnlayout.setLayoutParams(btnlayoutParam);
                btnlayout.setOrientation(LinearLayout.HORIZONTAL);
                btnlayout.setGravity(Gravity.CENTER_HORIZONTAL);
                
                Button btnexit = new Button(KaiserMgr.getInstance().getCtx());
                btnexit.setText("退出游戏");
                btnexit.setTextColor(Color.BLACK);
                
                Button btnclose = new Button(KaiserMgr.getInstance().getCtx());
                btnclose.setText("继续游戏");
                btnclose.setTextColor(Color.BLACK);
                
                btnlayout.addView(btnexit);
                btnlayout.addView(btnclose);
                
                TextView explaintest = new TextView(KaiserMgr.getInstance().getCtx());
                explaintest.setText("此界面为测试渠道退出游戏界面，仅出现在游戏母包中");
                explaintest.setTextColor(Color.RED);
                
                layout.addView(exittitletest);
                layout.addView(btnlayout);
                layout.addView(explaintest);
                
                final AlertDialog dialog = new AlertDialog.Builder(KaiserMgr.getInstance().getCtx()).create();
                dialog.setView(layout, 0, 0, 0, 0);
                dialog.setCancelable(false);
                dialog.show();
                
                btnexit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        dialog.dismiss();
                        // The exit callback is fetched when the button is tapped, not when onExit
                        // ran, so whichever callback the base holds at that moment receives the
                        // result.
                        getExitCallback().onCallback(KaiserConst.ExitType.EXIT_CONFIRM, null, "确认退出");
                    }
                });
                
                btnclose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        dialog.dismiss();
                        getExitCallback().onCallback(KaiserConst.ExitType.EXIT_CANCEL, null, "取消退出");
                    }
                });
            }
        });
        // Returned before any button is tapped, so it never reflects the user's choice.
        return true;
    }
    
    /**
     * Logout is reported as unsupported, and logout below intentionally does nothing.
     */
    @Override
    public boolean supportLogout() {
        return false;
    }
    
    @Override
    public void logout() {
    
    }
    
    //======================================以下为Activity的生命周期相关方法========================================================================================================================
    @Override
    public void onResume() {
        // Each lifecycle hook runs the base implementation first and then shows a long toast
        // naming itself, so testers can watch the order in which the activity forwards its events.
        super.onResume();
        Toast.makeText(KaiserMgr.getInstance().getCtx(), "onResume()开始执行", Toast.LENGTH_LONG).show();
    }
    
    @Override
    public void onPause() {
        super.onPause();
        Toast.makeText(KaiserMgr.getInstance().getCtx(), "onPause()开始执行", Toast.LENGTH_LONG).show();
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The toast is raised after the base onDestroy has run, using the same context held by
        // KaiserMgr.
        Toast.makeText(KaiserMgr.getInstance().getCtx(), "onDestroy()开始执行", Toast.LENGTH_LONG).show();
    }
    
    @Override
    public void onRestart() {
        super.onRestart();
        Toast.makeText(KaiserMgr.getInstance().getCtx(), "onRestart()开始执行", Toast.LENGTH_LONG).show();
    }
    
    @Override
    public void onStart() {
        super.onStart();
        Toast.makeText(KaiserMgr.getInstance().getCtx(), "onStart()开始执行", Toast.LENGTH_LONG).show();
    }
    
    @Override
    public void onStop() {
        super.onStop();
        Toast.makeText(KaiserMgr.getInstance().getCtx(), "onStop()开始执行", Toast.LENGTH_LONG).show();
    }
    
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Confirms only that the window attachment was forwarded; nothing else changes here.
        Toast.makeText(KaiserMgr.getInstance().getCtx(), "onAttachedToWindow()开始执行", Toast.LENGTH_LONG).show();
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode, resultCode and data go to the base unchanged; the toast shows only that the
        // call arrived, not the values.
        Toast.makeText(KaiserMgr.getInstance().getCtx(), "onActivityResult()开始执行", Toast.LENGTH_LONG).show();
    }
    
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The intent goes to the base unchanged and is not displayed; the toast only confirms that
        // the call was forwarded.
        Toast.makeText(KaiserMgr.getInstance().getCtx(), "onNewIntent()开始执行", Toast.LENGTH_LONG).show();
    }
}
