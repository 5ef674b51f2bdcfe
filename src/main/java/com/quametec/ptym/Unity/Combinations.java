/*
 * Enumerates every way to choose r elements of an array, in source order, into the combinations
 * table sized by binomial(n, r). The constructor fills the table at once through the recursive
 * combine, which writes one row per finished pick and advances the shared index cursor.
 */
package com.quametec.ptym.Unity;

//对传入的一个数组中的数据根据C(n,r)，组合成C(n,r)个数组
public class Combinations {

    // 传入的数组
    private Object[] source;
    // 用于存放C(n,r)个数组
    public Object[][] combinations;
    private int n;
    private int r;
    private int index;

    public Combinations(Object[] source, int r) throws Exception {
        if (source == null) {
            throw new Exception("原数组为空.");
        }

        if (source.length < r) {
            throw new Exception("要取的数据比原数组个数还 大 .");
        }

        this.source = source;

        this.n = source.length;
        this.r = r;
        index = 0;
        // The row count must equal the number of rows combine writes, or index would run past the
        // table.
        combinations = new Object[binomial(n, r)][this.r];
        // 初始化
        Object[] result = new Object[this.r];
        combine(source, 0, 0, this.r, result);
    }

    /**
     * @param source
     *            原数组
     * @param start1
     *            本次从原数组中开始取数的下标
     * @param start2
     *            保存下l个数字的数组的下标
     * @param l
     *            每次取l个数字
     * @param result
     *            从原数组中取出组合好的数组
     */
    private void combine(Object[] source, int start1, int start2, int l,
                         Object[] result) {
        // k stops i early enough that l - 1 items remain after it, so for {a,b,c} with r = 2 the
        // rows come out ab, ac, bc.
        for (int i = start1, k = source.length - (l - 1); i < k; i++) {
            result[start2] = source[i];
            if (l == 1) {
                System.arraycopy(result, 0, combinations[index], 0,
                        result.length);
                index++;
            } else {
                combine(source, i + 1, start2 + 1, l - 1, result);
            }
        }
    }

    /*
     * 计算组合数C(n,k)
     */
    public int binomial(int n, int k) {
        if (n < k) {
            return 0;
        }

        int c = k;

        long all = 1;
        long a = 1;

        // Computes n(n-1)...(n-k+1) over k!, for example C(4,2) = (4·3)/(2·1) = 6; k = 0 skips the
        // loop and gives 1.
        while (k >= 1) {
            all *= n;
            a *= c;
            n--;
            c--;
            k--;
        }

        return (int) (all / a);
    }

    public Object[][] getCombinations() {
        return combinations;
    }
}
