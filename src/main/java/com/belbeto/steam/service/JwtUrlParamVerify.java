/*
 * Checks that a login callback URL carries a non-empty value made of letters and digits for each
 * required parameter. checkUrlParam asks getUrl once per name and fails on the first one that is
 * missing.
 */
package com.belbeto.steam.service;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 该类主要实现登陆是生成的URL中参数的校验
 */
public class JwtUrlParamVerify {

    /**
     * 检验URL 含有全部所需参数的
     * @param loginUrl 登录时生成的url，https://loginAuth?code=xxx&state=xxx
     * @param paramNames 必要校验的参数
     * @return 校验通过true 校验失败false
     */
    public boolean checkUrlParam(String loginUrl, String... paramNames) {
        // Having no names to check counts as a failure, not a pass.
        if (paramNames == null || paramNames.length == 0)
            return false;
        for (String name : paramNames) {
            String s = getUrl(loginUrl, name);
            if (s == null || s.length() == 0)
                return false;
        }
        return true;
    }

    /**
     * 从登录时请求的字符串中取出参数对应的值（仅字母和数字）
     * @param loginUrl 登录时访问的URL
     * @param paramName 参数名称
     * @return 该参数的值，如果未取到则为null
     */
    private String getUrl(String loginUrl, String paramName) {
        // The trailing "&" lets the last parameter match the same pattern as the others.
        loginUrl = loginUrl + "&";
        // The value must be letters and digits up to the next "&". Any other character makes the
        // match fail, and null is returned.
        Pattern pattern = Pattern.compile("(\\?|&){1}#{0,1}" + paramName + "=[a-zA-Z0-9]*(&{1})");
        Matcher matcher = pattern.matcher(loginUrl);
        if (matcher.find()) {
            // Example: for state in "...?code=ab12&state=z9" the match is "&state=z9&". Splitting
            // on "=" gives "z9&", and removing "&" leaves "z9". An empty value such as "code=&"
            // gives "".
            return matcher.group(0).split("=")[1].replace("&","");
        } else {
            return null;
        }
    }

}
