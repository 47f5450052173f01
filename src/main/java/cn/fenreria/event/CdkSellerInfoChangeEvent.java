package cn.fenreria.event;

/**
 * CDK商家信息变更
 */
public class CdkSellerInfoChangeEvent {
	
}
