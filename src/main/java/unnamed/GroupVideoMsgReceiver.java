package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import com.dorvito.com.tencent.av.app.GroupVideoAppInterface;
import com.tencent.mobileqq.widget.QQToast;
import com.tencent.qphone.base.util.QLog;

import java.util.ArrayList;

public class GroupVideoMsgReceiver extends BroadcastReceiver {
  final GroupVideoAppInterface appInterface;

  public GroupVideoMsgReceiver(GroupVideoAppInterface paramGroupVideoAppInterface) {
	  super();
	  this.appInterface = paramGroupVideoAppInterface;
  }

  @Override
  public void onReceive(Context paramContext, Intent paramIntent) {
	    if ((paramIntent != null) && (paramIntent.getAction() != null) && (appInterface.gAudioController != null)) {
	      if (QLog.isColorLevel()) {
	        QLog.d(GroupVideoAppInterface.TAG, 2, "recv gaudio msg broadcast: " + paramIntent.getAction());
	      }
	      if (paramIntent.getAction().equals("tencent.video.q2v.MultiVideo"))
	      {
	        int j = paramIntent.getIntExtra("type", -1);
	        if (QLog.isColorLevel()) {
	          QLog.d(GroupVideoAppInterface.TAG, 2, "GAudioMsgReceiver type: " + j);
	        }
	        if (j == 27)
	        {
	          byte[] arrayOfByte3 = paramIntent.getByteArrayExtra("buffer");
	          appInterface.gAudioController.handleAudioBuffer(arrayOfByte3);
	        }
	        else if (j == 30)
	        {
	          byte[] arrayOfByte2 = paramIntent.getByteArrayExtra("buffer");
	          try
	          {
	            appInterface.gAudioController.handleAudioAck(arrayOfByte2);
	          }
	          catch (UnsatisfiedLinkError localUnsatisfiedLinkError4)
	          {
	            if (QLog.isColorLevel()) {
	              QLog.d(GroupVideoAppInterface.TAG, 2, "GAudioMsgReceiver TYPE_GAUDIO_AUDIO_C2S_ACK UnsatisfiedLinkError!");
	            }
	          }
	        }
	        else if (j == 24)
	        {
	          long l = paramIntent.getLongExtra("discussId", 0L);
	          String str3 = paramIntent.getStringExtra("cmdUin");
	          String[] arrayOfString = paramIntent.getStringArrayExtra("uins");
	          appInterface.gAudioController.onDiscussMembers(l, str3, arrayOfString);
	        }
	        else if (j == 31)
	        {
	          long l2 = paramIntent.getLongExtra("discussId", 0L);
	          String str2 = paramIntent.getStringExtra("cmdUin");
	          String[] arrayOfString2 = paramIntent.getStringArrayExtra("uins");
	          if ((arrayOfString2 != null) && (arrayOfString2.length != 0))
	          {
	            String str1 = arrayOfString2[0];
	            String str4 = appInterface.getCurrentAccountUin();
	            if (QLog.isColorLevel()) {
	              QLog.d(GroupVideoAppInterface.TAG, 2, "TYPE_GAUDIO_MEMBER_KICKOUT-->discuss id = " + l2 + ", cmdUin = " + str2 + ", outUin = " + str1 + ", selfUin = " + str4 + ", uinList.size = " + arrayOfString2.length);
	            }
	            if ((appInterface.gAudioController.gAudioInRoom) && (appInterface.gAudioController.relationId == l2) && (str1.compareTo(str4) == 0))
	            {
	              appInterface.gAudioController.setRelationState(appInterface.gAudioController.relationType, appInterface.gAudioController.relationId, 0, new int[] { appInterface.gAudioController.getSessionInfo().multiAVType });
	              Intent localIntent5 = new Intent();
	              localIntent5.setAction("tencent.av.v2q.MultiVideo");
	              localIntent5.putExtra("type", 25);
	              localIntent5.putExtra("relationId", l2);
	              localIntent5.putExtra("relationType", 2);
	              localIntent5.setPackage(appInterface.getApplication().getPackageName());
	              appInterface.getApplication().sendBroadcast(localIntent5);
	              appInterface.gAudioController.exitRoom();
	            }
	            else if ((appInterface.gAudioController.getSessionInfo().state == 7) && (appInterface.gAudioController.kickGroupId == l2) && (str1.compareTo(str4) == 0))
	            {
	              appInterface.gAudioController.getSessionInfo().state = 0;
	              appInterface.dispatchEvent(new Object[] { Integer.valueOf(67), Long.valueOf(appInterface.gAudioController.kickGroupId), Integer.valueOf(4) });
	              appInterface.gAudioController.kickGroupId = 0L;
	              appInterface.gAudioController.pendingState = 0;
	            }
	          }
	          else if (QLog.isColorLevel())
	          {
	            QLog.e(GroupVideoAppInterface.TAG, 2, "GAudioMsgReceiver-->uinlist is null");
	          }
	        }
	        else if (j == 34)
	        {
	          long l1 = paramIntent.getLongExtra("relationId", 0L);
	          if ((appInterface.gAudioController.gAudioInRoom) && (l1 == appInterface.gAudioController.relationId))
	          {
	            appInterface.gAudioController.setRelationState(1, l1, 0, new int[] { appInterface.gAudioController.getSessionInfo().multiAVType });
	            appInterface.gAudioController.exitRoom();
	            Intent localIntent4 = new Intent();
	            localIntent4.setAction("tencent.av.v2q.MultiVideo");
	            localIntent4.putExtra("MultiAVType", appInterface.gAudioController.getSessionInfo().multiAVType);
	            localIntent4.putExtra("type", 25);
	            localIntent4.putExtra("relationId", l1);
	            localIntent4.putExtra("relationType", 1);
	            localIntent4.setPackage(appInterface.getApplication().getPackageName());
	            appInterface.getApplication().sendBroadcast(localIntent4);
	          }
	        }
	        else if ((j == 35) && (appInterface.gAudioController.gAudioInRoom))
	        {
	          appInterface.gAudioController.onKickedFromRoom();
	        }
	      }
	      else if (paramIntent.getAction().equals("tencent.video.q2v.AddDiscussMember"))
	      {
	        if (paramIntent.getBooleanExtra("result", false))
	        {
	          long l1 = paramIntent.getLongExtra("roomId", appInterface.gAudioController.relationId);
	          ArrayList<String> localArrayList = paramIntent.getStringArrayListExtra("newMemberUin");
	          appInterface.gAudioController.onMembersAdded(l1, localArrayList);
	        }
	      }
	      else if (paramIntent.getAction().equals("tencent.video.q2v.GroupSystemMsg")) {
	        int i = paramIntent.getIntExtra("type", -1);
	        int j = paramIntent.getIntExtra("relationType", -1);
	        long l1 = paramIntent.getLongExtra("relationId", -1L);
	        long l2 = paramIntent.getLongExtra("userUin", -1L);
	        boolean bool1 = paramIntent.getBooleanExtra("needSendCmd", false);

	        if (QLog.isColorLevel()) {
	          QLog.d(GroupVideoAppInterface.TAG, 2, "type=" + i + ", relationid=" + l1 + ", userUin=" + l2);
	        }
	        if (i == 7) {
	          if (appInterface.gAudioController.gAudioInRoom && appInterface.gAudioController.relationId == l1)
	          {
	            if ((appInterface.gAudioController.getSessionInfo().multiAVType == 2) && (appInterface.isRoomBlocked("" + l1)))
	            {
	              return;
	            }

	            appInterface.gAudioController.setRelationState(1, l1, 0, new int[] { appInterface.gAudioController.getSessionInfo().multiAVType });

	            appInterface.gAudioController.handleSystemMessage(l1, l2, j, i, bool1);
	            appInterface.gAudioController.exitRoom();
	          }
	          Intent localIntent4 = new Intent();
	          localIntent4.setAction("tencent.av.v2q.MultiVideo");
	          localIntent4.putExtra("type", 25);
	          localIntent4.putExtra("relationId", l1);
	          localIntent4.putExtra("relationType", j);
	          localIntent4.putExtra("MultiAVType", appInterface.gAudioController.getSessionInfo().multiAVType);
	          localIntent4.putExtra("reason", 4);
	          localIntent4.setPackage(appInterface.getApplication().getPackageName());
	          appInterface.getApplication().sendBroadcast(localIntent4);
	        }
	        else
	        {
	          appInterface.gAudioController.handleSystemMessage(l1, l2, j, i, bool1);
	        }
	      } else if (paramIntent.getAction().equals("tencent.video.q2v.SelectMember")) {
	        if (QLog.isColorLevel()) {
	          QLog.d(GroupVideoAppInterface.TAG, 2, "ACTION_SELECT_MEMBER");
	        }

	        ArrayList localArrayList = (ArrayList) paramIntent.getExtras().getSerializable("SelectMemberList");
	        if ((localArrayList == null) || (localArrayList.size() == 0)) {
	          if (QLog.isColorLevel())
	          {
	            QLog.d(GroupVideoAppInterface.TAG, 2, "VideoConstants.ACTION_SELECT_MEMBER --> no pstn member");
	          }
	        }
	        else if (appInterface.gAudioController != null) {
	          appInterface.gAudioController.onPstnMembersSelected(localArrayList);
	        }

	        int k = paramIntent.getIntExtra("InviteCount", 0);
	        String str1 = paramIntent.getStringExtra("FirstName");
	        if (QLog.isColorLevel()) {
	          QLog.d(GroupVideoAppInterface.TAG, 2, "ACTION_SELECT_MEMBER --> InviteCount = " + k + " , FirstName = " + str1);
	        }
	        if ((k > 0) && (appInterface.gAudioController != null)) {
	          appInterface.gAudioController.onInviteCount(k, str1);
	        }
	      } else if (paramIntent.getAction().equals("tencent.video.q2v.ACTION_SELECT_MEMBER_ACTIVITY_IS_RESUME_CHANGED")) {
	        boolean bool = paramIntent.getBooleanExtra("isResume", false);
	        appInterface.gAudioController.onResumeChanged(bool);
	      } else if (paramIntent.getAction().equals("tencent.video.q2v.DorvitoGift")) {
	        int type = paramIntent.getIntExtra("type", -1);
	        long l1 = paramIntent.getLongExtra("fromUin", -1L);
	        long l2 = paramIntent.getLongExtra("toUin", -1L);
	        int i = paramIntent.getIntExtra("count", -1);
	        long seq = paramIntent.getLongExtra("seq", -1L);
	        long l3 = paramIntent.getLongExtra("groupId", -1L);
	        if ((type > 0) && (l1 > 0L) && (l2 > 0L) && (i > 0) && (l3 > 0L) && (appInterface.gAudioController != null)) {
	          appInterface.gAudioController.onGift(type, l1, l2, i, seq, l3);
	        }
	      }
	      else if (paramIntent.getAction().equals("tencent.video.q2v.DorvitoLevelUpgrade")) {
	        int type = paramIntent.getIntExtra("type", -1);
	        long l1 = paramIntent.getLongExtra("fromUin", -1L);
	        long l2 = paramIntent.getLongExtra("toUin", -1L);
	        int i = paramIntent.getIntExtra("enable", -1);
	        int j = paramIntent.getIntExtra("level", -1);
	        long seq = paramIntent.getLongExtra("seq", -1L);
	        long l3 = paramIntent.getLongExtra("groupId", -1L);
	        if ((type > 0) && (l1 > 0L) && (l2 > 0L) && (j > 0) && (l3 > 0L) && (appInterface.gAudioController != null)) {
	          appInterface.gAudioController.onLevelUpgrade(type, l1, l2, i, j, seq, l3);
	        }
	      } else if (paramIntent.getAction().equals("tencent.video.q2v.DorviToMedalChange"))
	      {
	        String jsonString = paramIntent.getStringExtra("jsonString");

	        if (!TextUtils.isEmpty(jsonString)) {
	          GroupVideoAppInterface.handleMedalChange(appInterface, jsonString);
	        }
	      }
	      else if (paramIntent.getAction().equals("tencent.video.q2v.back2VideoRoom"))
	      {
	        appInterface.dispatchEvent(new Object[]{Integer.valueOf(517)});
	      } else if (paramIntent.getAction().equals("tencent.video.q2v.ACTION_ON_UPDATE_FRIEND_INFO")) {
	        String uin = paramIntent.getStringExtra("uin");
	        String str1 = paramIntent.getStringExtra("nick");
	        appInterface.dispatchEvent(new Object[] { Integer.valueOf(516), uin, str1 });
	      }
	      else if (paramIntent.getAction().equals("tencent.video.q2v.DorvitoRankListUpdate")) {
	        if (appInterface.gAudioController != null) {
	          long l1 = paramIntent.getLongExtra("groupId", -1L);
	          appInterface.gAudioController.refreshRankList(l1);
	        }
	      } else if (paramIntent.getAction().equals("tencent.video.q2v.DorvitoMemRejectInvite")) {
	        if (appInterface.gAudioController != null) {
	          long l1 = paramIntent.getLongExtra("groupId", -1L);

	          long l2 = paramIntent.getLongExtra("dealMemUin", -1L);

	          String str1 = paramIntent.getStringExtra("invitedId");

	          appInterface.gAudioController.onRejectInvite(l1, l2, str1);
	        }
	      } else if (paramIntent.getAction().equals("tencent.video.q2v.JoinOpenGroup")) {
	        if (appInterface.gAudioController != null) {
	          String str1 = paramIntent.getStringExtra("troopUin");

	          String str2 = paramIntent.getStringExtra("errorTips");
	          boolean bool1 = paramIntent.getBooleanExtra("success", false);
	          boolean bool2 = paramIntent.getBooleanExtra("visitorSpeakEnabled", false);
	          int i = paramIntent.getIntExtra("speakInterval", 0);
	          int j = paramIntent.getIntExtra("startSpeakInterval", 0);

	          if (!bool1)
	          {
	            QQToast.makeText(appInterface.getApplication(), str2, 1).show();
	            new Handler().postDelayed(new ServiceLostTask(this), 1500L);
	          }
	          else
	          {
	            appInterface.gAudioController.onJoinOpenGroup(str1, bool2, i, j);
	          }
	        }
	      }
	      else if (paramIntent.getAction().equals("tencent.video.q2v.KickOutVisitor")) {
	        if (appInterface.gAudioController != null) {
	          long l1 = paramIntent.getLongExtra("groupId", -1L);

	          if (appInterface.gAudioController.getSessionInfo().relationId == l1)
	          {
	            boolean bool = paramIntent.getBooleanExtra("isAllVisitor", false);
	            appInterface.gAudioController.onKickVisitor(l1, bool);
	          }
	        }
	      }
	      else if (paramIntent.getAction().equals("tencent.video.q2v.ChangeVisitorSpeakMode")) {
	        if (appInterface.gAudioController != null) {
	          long l1 = paramIntent.getLongExtra("groupId", -1L);

	          if (appInterface.gAudioController.getSessionInfo().relationId == l1)
	          {
	            boolean bool = paramIntent.getBooleanExtra("visitorSpeakEnabled", false);
	            appInterface.gAudioController.onVisitorSpeakModeChanged(l1, bool);
	          }
	        }
	      }
	      else if (paramIntent.getAction().equals("tencent.video.q2v.VideoSendGift"))
	      {
	        String str1 = paramIntent.getStringExtra("senderName");

	        String str2 = paramIntent.getStringExtra("rcvName");

	        GroupVideoAppInterface.handleSendGift(appInterface, paramIntent.getStringExtra("troopUin"), paramIntent.getByteArrayExtra("data"), paramIntent.getLongExtra("shmsgSeq", 0L), str1, str2);
	      }
	      else if (paramIntent.getAction().equals("tencent.video.q2v.VisitorSendGift")) {
	        GroupVideoAppInterface.handleVisitorGift(appInterface, paramIntent.getByteArrayExtra("data"));
	      }
	    }
  }
}
