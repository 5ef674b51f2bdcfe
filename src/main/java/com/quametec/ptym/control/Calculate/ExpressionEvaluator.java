/*
 * Turns calculator text into a value in two passes. toPostfix reorders the characters into postfix
 * tokens with an operator stack, and evaluate works those tokens out on a BigDecimal stack. All
 * state is local to each call, and evaluate expects the token list that toPostfix produces. For
 * example, "2+3*4" becomes [2, 3, 4, *, +] and then "14".
 */
package com.quametec.ptym.control.Calculate;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * Evaluates the calculator's expression: numbers, + - * / with the usual precedence, parentheses
 * and a leading or bracketed minus sign. toPostfix turns the text into postfix order, evaluate
 * works it out.
 */
class ExpressionEvaluator {

    /**
     * "(" ranks lowest, so an incoming operator never pops it off the stack; anything that is not
     * +, - or "(" (that is, * and /) ranks 2.
     */
    private static int precedence(String op) {
        return op.equals("+") || op.equals("-") ? 1 : op.equals("(") ? 0 : 2;
    }

    /** Postfix tokens of infix; a minus at the start or after "(" belongs to the number after it. */
    List<String> toPostfix(StringBuilder infix) {
        List<String> output = new ArrayList<String>();
        Deque<String> ops = new ArrayDeque<String>();
        int i = 0;
        while (i < infix.length()) {
            char c = infix.charAt(i);
            // A minus starts a number only at the very start or right after "(". In "(-2)*3" the
            // token is "-2", while in "5-2" or "5*-2" the minus is read as an operator.
            boolean sign = c == '-' && (i == 0 || infix.charAt(i - 1) == '(');
            if (Character.isDigit(c) || c == '.' || sign) {
                int start = i++;
                while (i < infix.length() && (Character.isDigit(infix.charAt(i)) || infix.charAt(i) == '.')) {
                    i++;
                }
                output.add(infix.substring(start, i));
                continue;
            }
            String op = String.valueOf(c);
            if (c == '(') {
                ops.push(op);
            } else if (c == ')') {
                while (!ops.peek().equals("(")) {
                    output.add(ops.pop());
                }
                ops.pop();
            } else if ("+-*/".indexOf(c) >= 0) {
                // Equal precedence also pops, which makes operators left-associative: "8-3-2"
                // gives [8, 3, -, 2, -], which is 3 and not 7.
                while (!ops.isEmpty() && precedence(ops.peek()) >= precedence(op)) {
                    output.add(ops.pop());
                }
                ops.push(op);
            } else {
                throw new IllegalArgumentException("不能计算的字符: " + c);
            }
            i++;
        }
        while (!ops.isEmpty()) {
            output.add(ops.pop());
        }
        return output;
    }

    /** The value of the postfix tokens, without trailing zeros; division keeps ten decimals. */
    String evaluate(List<String> postfix) {
        Deque<BigDecimal> stack = new ArrayDeque<BigDecimal>();
        for (String token : postfix) {
            // A signed number such as "-2" has length 2, so it is never taken for an operator. An
            // unmatched "(" emitted at the end of toPostfix reaches the default branch once two
            // operands have been popped.
            if (token.length() == 1 && "+-*/(".contains(token)) {
                BigDecimal right = stack.pop();
                BigDecimal left = stack.pop();
                switch (token) {
                    case "+":
                        stack.push(left.add(right));
                        break;
                    case "-":
                        stack.push(left.subtract(right));
                        break;
                    case "*":
                        stack.push(left.multiply(right));
                        break;
                    case "/":
                        // Division keeps ten decimals, rounded half up: 1/3 gives 0.3333333333 and
                        // 2/3 gives 0.6666666667.
                        stack.push(left.divide(right, 10, RoundingMode.HALF_UP));
                        break;
                    default:
                        throw new IllegalArgumentException("括号不配对");
                }
            } else {
                stack.push(new BigDecimal(token));
            }
        }
        // An empty token list makes this pop throw. More than one value left means the text had
        // too few operators, as in "(2)(3)".
        BigDecimal result = stack.pop();
        if (!stack.isEmpty()) {
            throw new IllegalArgumentException("算式不完整");
        }
        result = result.stripTrailingZeros();
        // stripTrailingZeros turns 0.5000000000 into 0.5 and 100 into 1E+2, which toPlainString
        // prints as "100". Any zero is replaced by BigDecimal.ZERO, so it always prints as "0".
        return (result.signum() == 0 ? BigDecimal.ZERO : result).toPlainString();
    }
}
