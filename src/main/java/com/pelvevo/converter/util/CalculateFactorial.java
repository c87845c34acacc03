package com.pelvevo.converter.util;

import java.util.Arrays;

/**
 * Calculates factorial of a number
 */
public class CalculateFactorial
{
    /**
     * Starting capacity in decimal digits; multiply grows res when a result needs more.
     */
    public final static int MAX = 1000;

    /**
     * Digits of the current result, one decimal digit per element, least significant first. For
     * example, 120 is stored as {0, 2, 1}.
     */
    private int res[];

    /**
     * Number of valid digits in res. Elements at or past this index are not part of the result.
     */
    private int res_size;

    public CalculateFactorial() {
        res = new int[MAX];
        res_size = 1;
    }

    // This function multiplies x with the number represented by res[].
    // res_size is size of res[] or number of digits in the number
    // represented by res[]. This function uses simple school mathematics
    // for multiplication.
    // This function may change the
    // value of res_size and returns the new value of res_size
    private int multiply(int x,int res_size)
    {
        int carry = 0; // Initialize carry


        // One by one multiply x with individual
        // digits of res[]
        for (int i=0; i<res_size; i++)
        {
            // prod is at most 9 * x + carry, so it stays within int only while x is moderate.
            int prod = res[i] * x + carry;
            res[i] = prod % 10; // Store last digit of
            carry = prod/10;    // Put rest in carry
        }

        // Put carry in res and increase result size
        while (carry!=0)
        {
            // Each leftover carry digit extends the number by one more significant position; a
            // full array is doubled first.
            if (res_size == res.length) res = Arrays.copyOf(res, res.length * 2);
            res[res_size] = carry%10;
            carry = carry/10;
            res_size++;
        }
        return res_size;
    }


    // This function finds factorial of large numbers and returns its digits,
    // least significant digit first
    public int[] factorial(int n)
    {
        // The result starts as the single digit 1, so res_size is reset to 1 and an earlier result
        // on this instance is dropped. For n below 2 the loop does not run and the result is 1.
        res[0] = 1;
        res_size = 1;



        // Apply simple factorial formula n! = 1 * 2 * 3 * 4...*n
        for (int x=2; x<=n; x++)
            res_size = multiply(x, res_size);



        // Only the first getDigitCount() entries are meaningful. For 5! they are {0, 2, 1} with
        // getDigitCount() == 3.
        return res;
    }

    /**
     * Returns the digit count of the last factorial result, not a value.
     */
    public int getDigitCount()
    {
        return res_size;
    }
}
