package com.dorvito.com.tencent.av;

import com.dorvito.com.tencent.av.app.SessionInfo;

import java.util.HashMap;

/**
 * The sessions of this process by id. The session added last is the main one, the one the
 * controller runs; before any is added the main session is an empty one.
 */
public class SessionMgr {
    /**
     * Created on first call; getInstance is synchronized, but the methods below are not.
     */
    private static SessionMgr instance;
    private final HashMap<String, SessionInfo> sessions = new HashMap<String, SessionInfo>();
    private SessionInfo mainSession = new SessionInfo();

    public static synchronized SessionMgr getInstance() {
        if (instance == null) {
            instance = new SessionMgr();
        }
        return instance;
    }

    /**
     * Fields are joined by dashes: relationType 1, uin "123" and multiAvType 2 give "1-123-2".
     */
    public static String genSessionId(int relationType, String uin, int multiAvType) {
        return relationType + "-" + uin + "-" + multiAvType;
    }

    public boolean hasSession(String sessionId) {
        return sessions.containsKey(sessionId);
    }

    /**
     * Makes a new session the main one. Unless keepOthers is set, the sessions known before are
     * forgotten.
     */
    public void addSession(String sessionId, boolean keepOthers) {
        if (!keepOthers) {
            // Without keepOthers, the new session is the only one left.
            sessions.clear();
        }
        SessionInfo session = new SessionInfo();
        session.sessionId = sessionId;
        // A repeated id replaces the earlier entry with a fresh session.
        sessions.put(sessionId, session);
        mainSession = session;
    }

    public SessionInfo getMainSession() {
        return mainSession;
    }
}
