/*
 * Mutable field wrappers for one invited member: a 64-bit account number starting at 0 and a
 * string id starting empty.
 */
package com.dorvito.tencent.im.oidb.cmd0x6d1;

/**
 * Messages of the room server's invite command (0x6d1): one item per invited member.
 */
public final class cmd0x6d1 {

    public static final class ItemInfo {
        public final UInt64Field uint64_uin = new UInt64Field();
        public final StringField str_id = new StringField();
    }

    public static final class UInt64Field {
        private long value;

        public long get() {
            return value;
        }

        public void set(long value) {
            this.value = value;
        }
    }

    public static final class StringField {
        /**
         * Starts empty, so get returns "" rather than null until set is called.
         */
        private String value = "";

        public String get() {
            return value;
        }

        public void set(String value) {
            this.value = value;
        }
    }
}
