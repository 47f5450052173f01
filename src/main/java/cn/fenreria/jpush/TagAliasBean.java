package cn.fenreria.jpush;

/**
 * A push alias request: the action to take, the alias, and whether the alias (not a tag) is meant.
 */
public class TagAliasBean {
    private int action;
    private String alias;
    private boolean aliasAction;

    public void setAction(int action) {
        this.action = action;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setAliasAction(boolean aliasAction) {
        this.aliasAction = aliasAction;
    }
}
