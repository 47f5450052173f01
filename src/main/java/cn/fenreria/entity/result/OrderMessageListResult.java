package cn.fenreria.entity.result;

import java.util.List;

/**
 * The messages of an order: the chat rows, the ready-made messages to send, and is_over (1 when no older rows).
 */
public class OrderMessageListResult {
    private int is_over;
    private List<RemindList> rows;
    private List<Messages> messages;

    public int getIs_over() {
        return is_over;
    }

    public List<RemindList> getRows() {
        return rows;
    }

    public List<Messages> getMessages() {
        return messages;
    }

    /**
     * A ready-made message (text shown, value sent as msg_id).
     */
    public static class Messages {
        private String text;
        private int value;
        private boolean selected;

        public String getText() {
            return text;
        }

        public int getValue() {
            return value;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    /**
     * A chat row; pos 0 is the other side, 1 the user.
     */
    public static class RemindList {
        private int pos;
        private String avatar;
        private String user_name;
        private String content;
        private String time;

        public int getPos() {
            return pos;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getContent() {
            return content;
        }

        public String getTime() {
            return time;
        }
    }
}
