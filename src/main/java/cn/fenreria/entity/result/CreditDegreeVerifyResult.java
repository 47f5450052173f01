/*
 * Holds the university, graduation date and degree strings of a degree verification result.
 */
package cn.fenreria.entity.result;

public class CreditDegreeVerifyResult {
    public String university;
    public String graduation_date;
    public String degree;
}
