package cn.com.belrofen.dwcheck.live;

import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import cn.com.belrofen.dw_check.BaseApplication;
import cn.com.belrofen.dw_check.base.activity.BaseActivity;
import cn.com.belrofen.dw_check.utils.RxUtils;
import cn.com.belrofen.dwcheck.live.contract.BroadCastContract;
import cn.com.belrofen.dwcheck.live.presenter.BroadCastPresenter;
import cn.com.belrofen.dwcheck.live.util.Auth;
import cn.com.belrofen.dwcheck.live.util.InteractionManager;
import cn.com.belrofen.dwcheck.utils.TextviewUtils.KeywordMasking;
import com.alibaba.dingpaas.base.DPSError;
import com.alibaba.dingpaas.base.DPSUserId;
import com.alibaba.dingpaas.interaction.InteractionCommentNtf;
import com.alibaba.dingpaas.interaction.InteractionCommonCb;
import com.alibaba.dingpaas.interaction.InteractionEnterRoomReq;
import com.alibaba.dingpaas.interaction.InteractionGetRoomDeitalCb;
import com.alibaba.dingpaas.interaction.InteractionGetRoomDetailReq;
import com.alibaba.dingpaas.interaction.InteractionGetRoomDetailRsp;
import com.alibaba.dingpaas.interaction.InteractionLeaveRoomReq;
import com.alibaba.dingpaas.interaction.InteractionMessageServiceInterface;
import com.alibaba.dingpaas.interaction.InteractionRoomNoticeNtf;
import com.alibaba.dingpaas.interaction.InteractionRoomNotificationListener;
import com.alibaba.dingpaas.interaction.InteractionRoomServiceInterface;
import com.alibaba.dingpaas.interaction.InteractionRoomViewerCountNtf;
import com.alibaba.dingpaas.interaction.InteractionSendCommentCb;
import com.alibaba.dingpaas.interaction.InteractionSendCommentReq;
import com.alibaba.dingpaas.interaction.InteractionSendCommentRsp;
import com.alibaba.dingpaas.interaction.InteractionSendCustomMessageCb;
import com.alibaba.dingpaas.interaction.InteractionSendCustomMessageReq;
import com.alibaba.dingpaas.interaction.InteractionSendCustomMessageRsp;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import java.util.HashMap;

// 连接imserver
public class BroadcastRoomActivity extends BaseActivity<BroadCastPresenter> implements BroadCastContract.View<BroadCastPresenter> {

    @BindView(cn.com.belrofen.R.id.tv_rood_people)
    TextView mTvRoodPeople;

    /**
     * Every IM method here returns quietly while this is null.
     */
    private InteractionManager interactionManager;
    private String mUserName;// 用户名
    private String mUserId;// 用户id
    private String roomId;
    private String imSendContent;
    private String shopCode;
    private Integer liveShowId;

    private String liveShowType;// 直播状态
    private Disposable numDis;
    /**
     * Running sum of the onlineCount values received, not a number of rooms. It is the figure
     * shown in the viewer label.
     */
    private int beautifyNumber;// 房间数量

    private Disposable replyMessageDis;

    // 登录IMServer
    public void onLogin() {

        if (interactionManager == null) {
            return;
        }

        // The SDK may still hold another user's session. A different id is logged out before
        // mUserId logs in. If that logout fails, this method attempts no login.
        String userId = interactionManager.getUserId();

        LogUtils.e("BroadcastRoomActivity", mUserId + "获取userId" + userId);
        if (userId == null) {
            // 获取userId失败, 请先创建Manager
            LogUtils.e("BroadcastRoomActivity", "获取userId失败, 请先创建Manager");
            return;
        } else if (!TextUtils.equals(userId, mUserId)) { // 判断如果userId和当前userId不一样, 请先注销之前的用户

            Auth.logOut(userId, new cn.com.belrofen.dwcheck.live.util.Callback<Void, String>() {

                @Override

                public void onSuccess(Void data) {

                    // 登出账号%s成功
                    LogUtils.e("BroadcastRoomActivity", String.format("登出账号%s成功", userId));
                    // 如果注销userId成功, 则执行登录操作
                    performLogin(mUserId);

                }


                @Override

                public void onKickout() {
                    // A kickout during logout also ends the old session, so login goes ahead the
                    // same as on success.
                    performLogin(mUserId);
                }


                @Override

                public void onFailure(String s) {

                    // 登出账号%s失败
                    LogUtils.e("BroadcastRoomActivity", String.format("登出账号%s失败", userId));

                }

            });
        } else {
            // 执行登录操作
            performLogin(mUserId);
        }
    }

    private void performLogin(String userId) {
        // On success the presenter fetches the live show info for liveShowId.
        Auth.login(userId, new cn.com.belrofen.dwcheck.live.util.Callback<Void, String>() {
            @Override
            public void onSuccess(Void data) {
                LogUtils.e("BroadcastRoomActivity", "登录成功: ");
                ((BroadCastPresenter) presenter).findLiveShowInfo(liveShowId);
            }

            @Override
            public void onKickout() {
                ToastUtils.showShort("已在其他设备登录");
            }

            @Override
            public void onFailure(String msg) {
                // A failure message of exactly "success" is handled like a login success, so the
                // show info is still fetched. The failure is logged either way.
                if (msg.equals("success")) {
                    ((BroadCastPresenter) presenter).findLiveShowInfo(liveShowId);
                }
                LogUtils.e("BroadcastRoomActivity", "登录失败: " + msg);
            }
        });
    }

    // 获取直播间
    public void onQueryRoomDetail() {
        if (interactionManager == null) {
            return;
        }
        InteractionRoomServiceInterface interactionRoomService = interactionManager.getRoomService();
        if (interactionRoomService == null) {
            LogUtils.e("BroadcastRoomActivity", "onQueryRoomDetail: ");
            return;
        }

        InteractionGetRoomDetailReq req = new InteractionGetRoomDetailReq();
        req.roomId = roomId;

        // The detail is queried only after entering succeeds. On success it announces the entry
        // with an "enter_room" custom message, then calls onLiveMessage. Any failure is shown to
        // the user as the live show having ended.
        interactionRoomService.getRoomDetail(req, new InteractionGetRoomDeitalCb() {
            @Override
            public void onSuccess(InteractionGetRoomDetailRsp interactionGetRoomDetailRsp) {
                onSendCustomMessage("enter_room");
                onLiveMessage();
                LogUtils.e("BroadcastRoomActivity", "查询房间成功: ");
            }

            @Override
            public void onFailure(DPSError dpsError) {
                ToastUtils.showShort("直播已结束");
                LogUtils.e("BroadcastRoomActivity", "查询房间失败: " + dpsError.toString());
            }
        });
    }

    // 进入直播间
    public void onEnterRoom() {

        if (interactionManager == null) {
            return;
        }
        InteractionRoomServiceInterface interactionRoomService = interactionManager.getRoomService();
        if (interactionRoomService == null) {
            LogUtils.e("BroadcastRoomActivity", "获取房间服务失败: ");
            return;
        }

        InteractionEnterRoomReq req = new InteractionEnterRoomReq();
        req.roomId = roomId;
        req.nick = mUserName;


        // Entering is the first room step. onQueryRoomDetail runs only from this success callback.
        interactionRoomService.enterRoom(req, new InteractionCommonCb() {
            @Override
            public void onSuccess() {
                LogUtils.e("BroadcastRoomActivity", "进房间成功:roomId= " + roomId);
                onQueryRoomDetail();
            }

            @Override
            public void onFailure(DPSError dpsError) {
                LogUtils.e("BroadcastRoomActivity", "进房间失败: " + dpsError.toString());
            }
        });
    }

    // 发送消息
    public void onSendMessage() {

        // Empty or whitespace-only content is not sent.
        if (StringUtils.isEmpty(imSendContent.trim())) {
            return;
        }
        if (interactionManager == null) {
            return;
        }

        InteractionMessageServiceInterface interactionMessageService = interactionManager.getMessageService();
        if (interactionMessageService == null) {
            LogUtils.e("BroadcastRoomActivity", "获取消息服务失败");
            return;
        }
        if (roomId == null) {
            ToastUtils.showShort("发送失败");
            LogUtils.e("BroadcastRoomActivity", "房间号为空: ");
            return;
        }
        InteractionSendCommentReq req = new InteractionSendCommentReq();


        // The sender's shop code travels in the comment extension under "senderCode". hostResponse
        // matches incoming replies against the same shopCode.
        HashMap<String, String> map = new HashMap<>();
        map.put("senderCode", shopCode);
        req.type = 1;
        req.roomId = roomId;
        req.content = imSendContent;
        req.extension = map;

        interactionMessageService.sendComment(req, new InteractionSendCommentCb() {
            @Override
            public void onSuccess(InteractionSendCommentRsp interactionSendCommentRsp) {

                // Both this check and the saved text read imSendContent when the callback runs,
                // not when the comment was sent.
                if (StringUtils.isEmpty(imSendContent.trim())) {
                    return;
                }
                ((BroadCastPresenter) presenter).saveComment(liveShowId, imSendContent);


                LogUtils.e("BroadcastRoomActivity", "发消息成功: " + imSendContent);
            }

            @Override
            public void onFailure(DPSError dpsError) {
                // Only codes 1500 and 1502 get their own toasts. Every other code shows the
                // generic failure.
                if (dpsError.code == 1500) {
                    ToastUtils.showShort("内容过长,发送失败");
                } else if (dpsError.code == 1502) {
                    ToastUtils.showShort("请注意文明用语,发送失败");
                } else {
                    ToastUtils.showShort("发送失败");
                }

                LogUtils.e("BroadcastRoomActivity", "发消息失败: " + dpsError.toString());
            }
        });

    }

    // 发送自定义消息
    public void onSendCustomMessage(final String imType) {
        if (interactionManager == null) {
            return;
        }

        InteractionMessageServiceInterface interactionMessageService = interactionManager.getMessageService();
        if (interactionMessageService == null) {
            LogUtils.e("BroadcastRoomActivity", "获取消息服务失败");
            return;
        }
        if (roomId == null) {
            LogUtils.e("BroadcastRoomActivity", "房间号为空");
            return;
        }

        // All custom messages here use one subType. The kind of event goes in imType inside the
        // JSON body, e.g.
        // {"imType":"enter_room","nick":...,"userType":"AGENCY_USER","shopId":...}.
        InteractionSendCustomMessageReq req = new InteractionSendCustomMessageReq();
        req.roomId = roomId;
        req.subType = 100001;
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("imType", imType);
        jsonObject.put("nick", mUserName);
        jsonObject.put("userType", "AGENCY_USER");
        // shopId is read from the app's key-value store at send time.
        jsonObject.put("shopId", BaseApplication.getKV().decodeString("shopId"));


        req.body = jsonObject.toJSONString();

        interactionMessageService.sendCustomMessage(req, new InteractionSendCustomMessageCb() {
            @Override
            public void onSuccess(InteractionSendCustomMessageRsp interactionSendCustomMessageRsp) {
                LogUtils.e("BroadcastRoomActivity", "发送自定义消息成功: " + interactionSendCustomMessageRsp.toString());

            }

            @Override
            public void onFailure(DPSError dpsError) {
                LogUtils.e("BroadcastRoomActivity", "发送自定义消息失败: " + dpsError.toString());
            }
        });
    }

    // 房间数量
    public void ViewersCountNtf() {
        if (interactionManager == null) {
            return;
        }
        InteractionRoomServiceInterface interactionRoomService = interactionManager.getRoomService();

        if (interactionRoomService != null) {
            // Viewer count changes update the label. Notice changes are only logged.
            interactionRoomService.setListener(new InteractionRoomNotificationListener() {
                @Override
                public void onViewersCountNtf(DPSUserId senderId, String serviceId, final InteractionRoomViewerCountNtf ntf) {
                    LogUtils.e("BroadcastRoomActivity", serviceId + "onViewersCountNtf: " + ntf.toString());

                    // 在线人数为负时不处理
                    if (ntf.onlineCount >= 0) {
                        // The update runs on the scheduler from RxUtils.applyObScheduler and is
                        // bound to the activity lifecycle through bindToLifecycle.
                        Observable.create(new ObservableOnSubscribe<Object>() {
                            @Override
                            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                                emitter.onNext("");
                            }
                        }).compose(RxUtils.applyObScheduler()).compose(bindToLifecycle()).subscribe(new Observer<Object>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                numDis = d;
                            }

                            @Override
                            public void onNext(Object o) {
                                LogUtils.e("BroadcastRoomActivity", "房间数量发生变化: " + ntf.onlineCount);
                                // Each notification is added to the running total rather than
                                // replacing it. Counts 3 then 2 show "5人观看中" while live. Once
                                // liveShowType is "FINISHED" the suffix is dropped, giving "5人观看".
                                beautifyNumber += ntf.onlineCount;
                                if (mTvRoodPeople != null) {
                                    mTvRoodPeople.setText(String.format("%s人观看%s", beautifyNumber,
                                            liveShowType.equals("FINISHED") ? "" : "中"));

                                }

                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        });
                    }
                }

                @Override
                public void onRoomNoticeNtf(DPSUserId senderId, String serviceId, InteractionRoomNoticeNtf ntf) {
                    LogUtils.e("BroadcastRoomActivity", "房间公告发生变化: " + ntf.notice);
                }
            });
        }


    }

    //离开房间
    public void onLeaveRoom() {
        if (interactionManager == null) {
            return;
        }
        InteractionRoomServiceInterface interactionRoomService = interactionManager.getRoomService();
        if (interactionRoomService == null) {
            LogUtils.e("BroadcastRoomActivity", "获取房间服务失败");
            return;
        }

        // Leaving uses the same roomId. The result is only logged.
        InteractionLeaveRoomReq req = new InteractionLeaveRoomReq();
        req.roomId = roomId;
        interactionRoomService.leaveRoom(req, new InteractionCommonCb() {
            @Override
            public void onSuccess() {
                LogUtils.e("BroadcastRoomActivity", "im 离开房间成功");
            }

            @Override
            public void onFailure(DPSError dpsError) {
                LogUtils.e("BroadcastRoomActivity", "离开房间失败: " + dpsError.toString());
            }
        });
    }


    /**
     * Returns true for any comment whose extension has a non-empty windowType, whether or not a
     * dialog is shown. False means the comment is not a host-reply popup.
     */
    private boolean hostResponse(InteractionCommentNtf interactionCommentNtf) {
        //判断消息列表中是否是主播回复弹框
        if (!StringUtils.isEmpty(interactionCommentNtf.extension.get("windowType"))) {
            if (!StringUtils.isEmpty(interactionCommentNtf.extension.get("childNode"))) {
                String userContent = (String) JSONObject.parseObject(interactionCommentNtf.extension.get("childNode")).get("content");
                String receiverCode = (String) JSONObject.parseObject(interactionCommentNtf.extension.get("childNode")).get("receiverCode");
                if (!StringUtils.isEmpty(receiverCode)) {
                    // The popup is only for this shop: receiverCode inside the childNode JSON must
                    // equal shopCode.
                    if (shopCode.equals(receiverCode)) {
                        // The dialog is posted through the same scheduler and lifecycle binding as
                        // the viewer count.
                        Observable.create(new ObservableOnSubscribe<Object>() {
                            @Override
                            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                                emitter.onNext("");
                            }
                        }).compose(RxUtils.applyObScheduler()).compose(bindToLifecycle()).subscribe(new Observer<Object>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                replyMessageDis = d;
                            }

                            @Override
                            public void onNext(Object o) {
                                showLiveMessageDialog(KeywordMasking.KM(mUserName, true), userContent, interactionCommentNtf.content);//有消息则弹窗
                                // The one-shot subscription is disposed right after the dialog is
                                // shown.
                                replyMessageDis.dispose();
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        });


                    }

                }

            }

            return true;
        }
        return false;
    }
}
