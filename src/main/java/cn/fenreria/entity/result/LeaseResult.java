package cn.fenreria.entity.result;

/**
 * @Description: 饰品租赁-Result
 */
public class LeaseResult {
}
