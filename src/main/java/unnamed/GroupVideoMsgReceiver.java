/*
 * Receives group audio/video broadcasts and routes each one by action, and for one action also by
 * an integer type extra, to the app's gAudioController or to observer events. Nothing is done
 * unless the intent, its action and the controller are all non-null. Several branches compare a
 * broadcast's relation or group id with the controller's current room before acting. The kick and
 * close cases reply with a tencent.av.v2q.MultiVideo broadcast of type 25, limited to the app's
 * own package. A failed open-group join shows a toast and posts ServiceLostTask 1.5 seconds later.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import com.dorvito.com.tencent.av.app.GAudioUIObserver;
import com.dorvito.com.tencent.av.app.GroupVideoAppInterface;
import com.dorvito.com.tencent.av.app.VideoObserver;
import com.tencent.mobileqq.widget.QQToast;
import com.tencent.qphone.base.util.QLog;

import java.util.ArrayList;

public class GroupVideoMsgReceiver extends BroadcastReceiver {
  final GroupVideoAppInterface appInterface;

  public GroupVideoMsgReceiver(GroupVideoAppInterface appInterface) {
	  super();
	  this.appInterface = appInterface;
  }

  @Override
  public void onReceive(Context context, Intent receivedIntent) {
	    // Checking the controller here covers every branch below, so the later controller null
	    // checks only repeat it.
	    if ((receivedIntent != null) && (receivedIntent.getAction() != null) && (appInterface.gAudioController != null)) {
	      if (QLog.isColorLevel()) {
	        QLog.d(GroupVideoAppInterface.TAG, QLog.CLR, "recv gaudio msg broadcast: " + receivedIntent.getAction());
	      }
	      if (receivedIntent.getAction().equals("tencent.video.q2v.MultiVideo"))
	      {
	        // A missing type reads as -1, which matches no branch.
	        int type = receivedIntent.getIntExtra("type", -1);
	        if (QLog.isColorLevel()) {
	          QLog.d(GroupVideoAppInterface.TAG, QLog.CLR, "GAudioMsgReceiver type: " + type);
	        }
	        if (type == 27)
	        {
	          // The buffer extra is passed on as is and is null when absent.
	          byte[] buffer = receivedIntent.getByteArrayExtra("buffer");
	          appInterface.gAudioController.handleAudioBuffer(buffer);
	        }
	        else if (type == 30)
	        {
	          byte[] buffer = receivedIntent.getByteArrayExtra("buffer");
	          // An UnsatisfiedLinkError from the ack handler is caught and only logged, so the
	          // receiver does not fail on it.
	          try
	          {
	            appInterface.gAudioController.handleAudioAck(buffer);
	          }
	          catch (UnsatisfiedLinkError e)
	          {
	            if (QLog.isColorLevel()) {
	              QLog.d(GroupVideoAppInterface.TAG, QLog.CLR, "GAudioMsgReceiver TYPE_GAUDIO_AUDIO_C2S_ACK UnsatisfiedLinkError!");
	            }
	          }
	        }
	        else if (type == 24)
	        {
	          // A missing discussId reads as 0.
	          long discussId = receivedIntent.getLongExtra("discussId", 0L);
	          String cmdUin = receivedIntent.getStringExtra("cmdUin");
	          String[] uins = receivedIntent.getStringArrayExtra("uins");
	          appInterface.gAudioController.onDiscussMembers(discussId, cmdUin, uins);
	        }
	        else if (type == 31)
	        {
	          long discussId = receivedIntent.getLongExtra("discussId", 0L);
	          String cmdUin = receivedIntent.getStringExtra("cmdUin");
	          String[] uins = receivedIntent.getStringArrayExtra("uins");
	          // Only the first uin is treated as the removed member; a missing or empty list is
	          // only logged.
	          if ((uins != null) && (uins.length != 0))
	          {
	            String outUin = uins[0];
	            String selfUin = appInterface.getCurrentAccountUin();
	            if (QLog.isColorLevel()) {
	              QLog.d(GroupVideoAppInterface.TAG, QLog.CLR, "TYPE_GAUDIO_MEMBER_KICKOUT-->discuss id = " + discussId + ", cmdUin = " + cmdUin + ", outUin = " + outUin + ", selfUin = " + selfUin + ", uinList.size = " + uins.length);
	            }
	            // First case: the local user was removed from the discussion they are in a room
	            // for. The relation is reset to state 0, the app is told by broadcast, and then
	            // the room is exited.
	            if ((appInterface.gAudioController.gAudioInRoom) && (appInterface.gAudioController.relationId == discussId) && (outUin.compareTo(selfUin) == 0))
	            {
	              // Keeps the controller's current relationType and the session's multiAVType.
	              appInterface.gAudioController.setRelationState(appInterface.gAudioController.relationType, appInterface.gAudioController.relationId, 0, new int[] { appInterface.gAudioController.getSessionInfo().multiAVType });
	              Intent intent = new Intent();
	              intent.setAction("tencent.av.v2q.MultiVideo");
	              intent.putExtra("type", 25);
	              intent.putExtra("relationId", discussId);
	              intent.putExtra("relationType", 2);
	              intent.setPackage(appInterface.getApplication().getPackageName());
	              appInterface.getApplication().sendBroadcast(intent);
	              appInterface.gAudioController.exitRoom();
	            }
	            else if ((appInterface.gAudioController.getSessionInfo().state == 7) && (appInterface.gAudioController.kickGroupId == discussId) && (outUin.compareTo(selfUin) == 0))
	            {
	              // Second case: the session is in state 7 and kickGroupId matches. The state,
	              // kick id and pending state are reset, and observers get a pre-destroy event
	              // that carries the id and 4.
	              appInterface.gAudioController.getSessionInfo().state = 0;
	              appInterface.dispatchEvent(new Object[] { Integer.valueOf(GAudioUIObserver.EVENT_PRE_DESTROY_UI), Long.valueOf(appInterface.gAudioController.kickGroupId), Integer.valueOf(4) });
	              appInterface.gAudioController.kickGroupId = 0L;
	              appInterface.gAudioController.pendingState = 0;
	            }
	          }
	          else if (QLog.isColorLevel())
	          {
	            QLog.e(GroupVideoAppInterface.TAG, QLog.CLR, "GAudioMsgReceiver-->uinlist is null");
	          }
	        }
	        else if (type == 34)
	        {
	          long relationId = receivedIntent.getLongExtra("relationId", 0L);
	          // Only acts while in a room with a matching relationId. Here exitRoom runs before
	          // the broadcast is built, so MultiAVType is read from the session after the exit.
	          if ((appInterface.gAudioController.gAudioInRoom) && (relationId == appInterface.gAudioController.relationId))
	          {
	            appInterface.gAudioController.setRelationState(1, relationId, 0, new int[] { appInterface.gAudioController.getSessionInfo().multiAVType });
	            appInterface.gAudioController.exitRoom();
	            Intent intent = new Intent();
	            intent.setAction("tencent.av.v2q.MultiVideo");
	            intent.putExtra("MultiAVType", appInterface.gAudioController.getSessionInfo().multiAVType);
	            intent.putExtra("type", 25);
	            intent.putExtra("relationId", relationId);
	            intent.putExtra("relationType", 1);
	            intent.setPackage(appInterface.getApplication().getPackageName());
	            appInterface.getApplication().sendBroadcast(intent);
	          }
	        }
	        else if ((type == 35) && (appInterface.gAudioController.gAudioInRoom))
	        {
	          // Type 35 is handled only while in a room; any other type under this action is
	          // ignored.
	          appInterface.gAudioController.onKickedFromRoom();
	        }
	      }
	      else if (receivedIntent.getAction().equals("tencent.video.q2v.AddDiscussMember"))
	      {
	        // A false or missing result ignores the broadcast.
	        if (receivedIntent.getBooleanExtra("result", false))
	        {
	          // When roomId is absent, the controller's current relationId is used.
	          long roomId = receivedIntent.getLongExtra("roomId", appInterface.gAudioController.relationId);
	          ArrayList<String> newMemberUins = receivedIntent.getStringArrayListExtra("newMemberUin");
	          appInterface.gAudioController.onMembersAdded(roomId, newMemberUins);
	        }
	      }
	      else if (receivedIntent.getAction().equals("tencent.video.q2v.GroupSystemMsg")) {
	        // Missing type and ids default to -1.
	        int type = receivedIntent.getIntExtra("type", -1);
	        int relationType = receivedIntent.getIntExtra("relationType", -1);
	        long relationId = receivedIntent.getLongExtra("relationId", -1L);
	        long userUin = receivedIntent.getLongExtra("userUin", -1L);
	        boolean needSendCmd = receivedIntent.getBooleanExtra("needSendCmd", false);

	        if (QLog.isColorLevel()) {
	          QLog.d(GroupVideoAppInterface.TAG, QLog.CLR, "type=" + type + ", relationid=" + relationId + ", userUin=" + userUin);
	        }
	        // For type 7, the relation is reset, the message handled and the room exited only if
	        // this is the current room. The type-25 broadcast with reason 4 is sent either way.
	        if (type == 7) {
	          if (appInterface.gAudioController.gAudioInRoom && appInterface.gAudioController.relationId == relationId)
	          {
	            // A blocked room with multiAVType 2 returns at once, which skips both the exit and
	            // the broadcast.
	            if ((appInterface.gAudioController.getSessionInfo().multiAVType == 2) && (appInterface.isRoomBlocked("" + relationId)))
	            {
	              return;
	            }

	            appInterface.gAudioController.setRelationState(1, relationId, 0, new int[] { appInterface.gAudioController.getSessionInfo().multiAVType });

	            appInterface.gAudioController.handleSystemMessage(relationId, userUin, relationType, type, needSendCmd);
	            appInterface.gAudioController.exitRoom();
	          }
	          Intent intent = new Intent();
	          intent.setAction("tencent.av.v2q.MultiVideo");
	          intent.putExtra("type", 25);
	          intent.putExtra("relationId", relationId);
	          intent.putExtra("relationType", relationType);
	          intent.putExtra("MultiAVType", appInterface.gAudioController.getSessionInfo().multiAVType);
	          intent.putExtra("reason", 4);
	          intent.setPackage(appInterface.getApplication().getPackageName());
	          appInterface.getApplication().sendBroadcast(intent);
	        }
	        else
	        {
	          // Every other type goes straight to handleSystemMessage, with no room check.
	          appInterface.gAudioController.handleSystemMessage(relationId, userUin, relationType, type, needSendCmd);
	        }
	      } else if (receivedIntent.getAction().equals("tencent.video.q2v.SelectMember")) {
	        if (QLog.isColorLevel()) {
	          QLog.d(GroupVideoAppInterface.TAG, QLog.CLR, "ACTION_SELECT_MEMBER");
	        }

	        // The list is read as a Serializable extra. A missing or empty list skips
	        // onPstnMembersSelected, but the invite count below is still handled.
	        ArrayList selectedMembers = (ArrayList) receivedIntent.getExtras().getSerializable("SelectMemberList");
	        if ((selectedMembers == null) || (selectedMembers.size() == 0)) {
	          if (QLog.isColorLevel())
	          {
	            QLog.d(GroupVideoAppInterface.TAG, QLog.CLR, "VideoConstants.ACTION_SELECT_MEMBER --> no pstn member");
	          }
	        }
	        else if (appInterface.gAudioController != null) {
	          appInterface.gAudioController.onPstnMembersSelected(selectedMembers);
	        }

	        int inviteCount = receivedIntent.getIntExtra("InviteCount", 0);
	        String firstName = receivedIntent.getStringExtra("FirstName");
	        if (QLog.isColorLevel()) {
	          QLog.d(GroupVideoAppInterface.TAG, QLog.CLR, "ACTION_SELECT_MEMBER --> InviteCount = " + inviteCount + " , FirstName = " + firstName);
	        }
	        // InviteCount defaults to 0, so an absent extra skips onInviteCount.
	        if ((inviteCount > 0) && (appInterface.gAudioController != null)) {
	          appInterface.gAudioController.onInviteCount(inviteCount, firstName);
	        }
	      } else if (receivedIntent.getAction().equals("tencent.video.q2v.ACTION_SELECT_MEMBER_ACTIVITY_IS_RESUME_CHANGED")) {
	        boolean isResume = receivedIntent.getBooleanExtra("isResume", false);
	        appInterface.gAudioController.onResumeChanged(isResume);
	      } else if (receivedIntent.getAction().equals("tencent.video.q2v.DorvitoGift")) {
	        int type = receivedIntent.getIntExtra("type", -1);
	        long fromUin = receivedIntent.getLongExtra("fromUin", -1L);
	        long toUin = receivedIntent.getLongExtra("toUin", -1L);
	        int count = receivedIntent.getIntExtra("count", -1);
	        long seq = receivedIntent.getLongExtra("seq", -1L);
	        long groupId = receivedIntent.getLongExtra("groupId", -1L);
	        // Every field except seq must be positive. Because missing values default to -1, any
	        // missing field drops the gift.
	        if ((type > 0) && (fromUin > 0L) && (toUin > 0L) && (count > 0) && (groupId > 0L) && (appInterface.gAudioController != null)) {
	          appInterface.gAudioController.onGift(type, fromUin, toUin, count, seq, groupId);
	        }
	      }
	      else if (receivedIntent.getAction().equals("tencent.video.q2v.DorvitoLevelUpgrade")) {
	        int type = receivedIntent.getIntExtra("type", -1);
	        long fromUin = receivedIntent.getLongExtra("fromUin", -1L);
	        long toUin = receivedIntent.getLongExtra("toUin", -1L);
	        int enable = receivedIntent.getIntExtra("enable", -1);
	        int level = receivedIntent.getIntExtra("level", -1);
	        long seq = receivedIntent.getLongExtra("seq", -1L);
	        long groupId = receivedIntent.getLongExtra("groupId", -1L);
	        // Same rule as for gifts, except that enable and seq are not checked.
	        if ((type > 0) && (fromUin > 0L) && (toUin > 0L) && (level > 0) && (groupId > 0L) && (appInterface.gAudioController != null)) {
	          appInterface.gAudioController.onLevelUpgrade(type, fromUin, toUin, enable, level, seq, groupId);
	        }
	      } else if (receivedIntent.getAction().equals("tencent.video.q2v.DorviToMedalChange"))
	      {
	        String jsonString = receivedIntent.getStringExtra("jsonString");

	        // Empty or missing JSON is ignored.
	        if (!TextUtils.isEmpty(jsonString)) {
	          GroupVideoAppInterface.handleMedalChange(appInterface, jsonString);
	        }
	      }
	      else if (receivedIntent.getAction().equals("tencent.video.q2v.back2VideoRoom"))
	      {
	        // Only the event code is sent; nothing is read from the intent.
	        appInterface.dispatchEvent(new Object[]{Integer.valueOf(517)});
	      } else if (receivedIntent.getAction().equals("tencent.video.q2v.ACTION_ON_UPDATE_FRIEND_INFO")) {
	        String uin = receivedIntent.getStringExtra("uin");
	        String nick = receivedIntent.getStringExtra("nick");
	        // uin and nick are passed on unchecked, so either one may be null.
	        appInterface.dispatchEvent(new Object[] { Integer.valueOf(VideoObserver.EVENT_MEMBER_INFO_CHANGED), uin, nick });
	      }
	      else if (receivedIntent.getAction().equals("tencent.video.q2v.DorvitoRankListUpdate")) {
	        if (appInterface.gAudioController != null) {
	          // A missing groupId reads as -1 and is still passed on.
	          long groupId = receivedIntent.getLongExtra("groupId", -1L);
	          appInterface.gAudioController.refreshRankList(groupId);
	        }
	      } else if (receivedIntent.getAction().equals("tencent.video.q2v.DorvitoMemRejectInvite")) {
	        if (appInterface.gAudioController != null) {
	          // All three values are passed on unchecked, with -1 or null when absent.
	          long groupId = receivedIntent.getLongExtra("groupId", -1L);

	          long dealMemUin = receivedIntent.getLongExtra("dealMemUin", -1L);

	          String invitedId = receivedIntent.getStringExtra("invitedId");

	          appInterface.gAudioController.onRejectInvite(groupId, dealMemUin, invitedId);
	        }
	      } else if (receivedIntent.getAction().equals("tencent.video.q2v.JoinOpenGroup")) {
	        if (appInterface.gAudioController != null) {
	          String troopUin = receivedIntent.getStringExtra("troopUin");

	          String errorTips = receivedIntent.getStringExtra("errorTips");
	          boolean success = receivedIntent.getBooleanExtra("success", false);
	          boolean visitorSpeakEnabled = receivedIntent.getBooleanExtra("visitorSpeakEnabled", false);
	          int speakInterval = receivedIntent.getIntExtra("speakInterval", 0);
	          int startSpeakInterval = receivedIntent.getIntExtra("startSpeakInterval", 0);

	          // On failure the error tip is toasted and, 1500 ms later, ServiceLostTask runs the
	          // app's onServiceLost through a Handler on the receiving thread's looper.
	          if (!success)
	          {
	            QQToast.makeText(appInterface.getApplication(), errorTips, 1).show();
	            new Handler().postDelayed(new ServiceLostTask(this), 1500L);
	          }
	          else
	          {
	            appInterface.gAudioController.onJoinOpenGroup(troopUin, visitorSpeakEnabled, speakInterval, startSpeakInterval);
	          }
	        }
	      }
	      else if (receivedIntent.getAction().equals("tencent.video.q2v.KickOutVisitor")) {
	        if (appInterface.gAudioController != null) {
	          long groupId = receivedIntent.getLongExtra("groupId", -1L);

	          // Acts only when the broadcast names the session's current relation; a missing
	          // groupId reads as -1.
	          if (appInterface.gAudioController.getSessionInfo().relationId == groupId)
	          {
	            boolean isAllVisitor = receivedIntent.getBooleanExtra("isAllVisitor", false);
	            appInterface.gAudioController.onKickVisitor(groupId, isAllVisitor);
	          }
	        }
	      }
	      else if (receivedIntent.getAction().equals("tencent.video.q2v.ChangeVisitorSpeakMode")) {
	        if (appInterface.gAudioController != null) {
	          long groupId = receivedIntent.getLongExtra("groupId", -1L);

	          // Same check as the visitor kick: only the current relation is affected.
	          if (appInterface.gAudioController.getSessionInfo().relationId == groupId)
	          {
	            boolean visitorSpeakEnabled = receivedIntent.getBooleanExtra("visitorSpeakEnabled", false);
	            appInterface.gAudioController.onVisitorSpeakModeChanged(groupId, visitorSpeakEnabled);
	          }
	        }
	      }
	      else if (receivedIntent.getAction().equals("tencent.video.q2v.VideoSendGift"))
	      {
	        String senderName = receivedIntent.getStringExtra("senderName");

	        String rcvName = receivedIntent.getStringExtra("rcvName");

	        // Data, names and troopUin go through unchecked; shmsgSeq defaults to 0.
	        GroupVideoAppInterface.handleSendGift(appInterface, receivedIntent.getStringExtra("troopUin"), receivedIntent.getByteArrayExtra("data"), receivedIntent.getLongExtra("shmsgSeq", 0L), senderName, rcvName);
	      }
	      else if (receivedIntent.getAction().equals("tencent.video.q2v.VisitorSendGift")) {
	        // The raw data extra is passed on and is null when absent.
	        GroupVideoAppInterface.handleVisitorGift(appInterface, receivedIntent.getByteArrayExtra("data"));
	      }
	    }
  }
}
