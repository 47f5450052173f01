package cn.fenreria.entity.request;

/**
 * Request body that sets the user's nickname. The value can only be given through the constructor
 * and has no setter.
 */
public class SetNickNameRequest {

    private String nickname;

    public SetNickNameRequest(String nickname) {
        this.nickname = nickname;
    }

    public String getNickname() {
        return nickname;
    }
}
