// Stand-in for the Mapbox map SDK's Expression (com.mapbox.mapboxsdk.style.expressions), which is
// not served: an operator with its arguments, written out as the style spec's JSON array. The real
// renderer evaluates expressions natively; here evaluate(Feature) does that for the operators the
// app uses (get, ==, match, rgba), so a map can filter features by them.
package com.mapbox.mapboxsdk.style.expressions;

import android.graphics.Color;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.mapbox.geojson.Feature;
import java.util.ArrayList;
import java.util.List;

public class Expression {
    @Nullable
    private final String operator;
    @Nullable
    private final Expression[] arguments;

    Expression() {
        operator = null;
        arguments = null;
    }

    public Expression(@NonNull String operator, @Nullable Expression... arguments) {
        this.operator = operator;
        this.arguments = arguments;
    }

    public static Expression literal(@NonNull Object object) {
        return new ExpressionLiteral(object);
    }

    public static Expression get(@NonNull String key) {
        return new Expression("get", literal(key));
    }

    public static Expression eq(@NonNull Expression compareOne, @NonNull String compareTwo) {
        return new Expression("==", compareOne, literal(compareTwo));
    }

    public static Expression rgba(@NonNull Number red, @NonNull Number green, @NonNull Number blue,
                                  @NonNull Number alpha) {
        return new Expression("rgba", literal(red), literal(green), literal(blue), literal(alpha));
    }

    public static Stop stop(@NonNull Object stop, @NonNull Object value) {
        return new Stop(stop, value);
    }

    /** ["match", input, label, output, ..., default]: the output of the first label equal to input. */
    public static Expression match(@NonNull Expression input, @NonNull Expression defaultOutput,
                                   @NonNull Stop... stops) {
        List<Expression> arguments = new ArrayList<>();
        arguments.add(input);
        for (Stop stop : stops) {
            arguments.add(toExpression(stop.value));
            arguments.add(toExpression(stop.output));
        }
        arguments.add(defaultOutput);
        return new Expression("match", arguments.toArray(new Expression[0]));
    }

    private static Expression toExpression(Object value) {
        return value instanceof Expression ? (Expression) value : literal(value);
    }

    /** The style spec's array form: the operator, then each argument (literals as plain values). */
    @NonNull
    public Object[] toArray() {
        List<Object> array = new ArrayList<>();
        array.add(operator);
        if (arguments != null) {
            for (Expression argument : arguments) {
                array.add(argument instanceof ExpressionLiteral
                    ? ((ExpressionLiteral) argument).toValue() : argument.toArray());
            }
        }
        return array.toArray();
    }

    /** The value this expression takes for the given feature. */
    @Nullable
    public Object evaluate(@NonNull Feature feature) {
        switch (operator) {
            case "get": {
                // An object or array property gives null here, where the style spec's get yields
                // that value itself; a number always comes back as a Double, so 3 and 3.0 compare
                // equal in == and match.
                JsonElement property = feature.getProperty((String) arguments[0].evaluate(feature));
                if (property == null || !property.isJsonPrimitive()) return null;
                JsonPrimitive primitive = property.getAsJsonPrimitive();
                if (primitive.isBoolean()) return primitive.getAsBoolean();
                if (primitive.isNumber()) return primitive.getAsDouble();
                return primitive.getAsString();
            }
            case "==":
                return same(arguments[0].evaluate(feature), arguments[1].evaluate(feature));
            case "match": {
                Object input = arguments[0].evaluate(feature);
                // Each label is compared as one value, so a label given as an array, which the
                // style spec matches when any member equals the input, never matches here.
                for (int i = 1; i + 1 < arguments.length; i += 2) {
                    if (same(input, arguments[i].evaluate(feature))) return arguments[i + 1].evaluate(feature);
                }
                return arguments[arguments.length - 1].evaluate(feature);
            }
            case "rgba":
                // The result is an Android colour int: channels are cut to whole numbers by
                // intValue, and alpha is scaled by 255 and rounded, so 0.5 gives 128.
                return Color.argb(
                    (int) Math.round(((Number) arguments[3].evaluate(feature)).doubleValue() * 255),
                    ((Number) arguments[0].evaluate(feature)).intValue(),
                    ((Number) arguments[1].evaluate(feature)).intValue(),
                    ((Number) arguments[2].evaluate(feature)).intValue());
            default:
                throw new UnsupportedOperationException("Expression operator " + operator);
        }
    }

    private static boolean same(Object one, Object two) {
        if (one instanceof Number && two instanceof Number) {
            return ((Number) one).doubleValue() == ((Number) two).doubleValue();
        }
        return one == null ? two == null : one.equals(two);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("[\"").append(operator).append("\"");
        if (arguments != null) {
            for (Expression argument : arguments) builder.append(", ").append(argument);
        }
        return builder.append("]").toString();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Expression && toString().equals(o.toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    /** A constant value. */
    public static class ExpressionLiteral extends Expression {
        private final Object literal;

        public ExpressionLiteral(@NonNull Object object) {
            this.literal = object;
        }

        @NonNull
        public Object toValue() {
            return literal;
        }

        @Override
        public Object evaluate(@NonNull Feature feature) {
            return literal;
        }

        @Override
        public String toString() {
            return literal instanceof String ? "\"" + literal + "\"" : String.valueOf(literal);
        }
    }

    /** A label and the output it selects, for match. */
    public static class Stop {
        private final Object value;
        private final Object output;

        public Stop(@NonNull Object value, @NonNull Object output) {
            this.value = value;
            this.output = output;
        }
    }
}
