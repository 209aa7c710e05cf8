/*
 * Checks by reflection that the generated text and status classes fit together. Every ID_ constant
 * of the text class must have two static accessors that return non-blank text, and every static
 * factory of the status class must give a message with its placeholders filled. Both tests also
 * pin the member counts, so adding or removing a key or a status means updating the expected
 * number.
 */
package eb.tresos.splitimex.generated;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dreisoft.tresos.datamodel2.data.node.types.ContainerDataNode;

import eb.tresos.splitimex.generated.nls.SplitableImpExpNLS;
import eb.tresos.splitimex.generated.operationstatus.SplitableImpExpOperationStatus;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import org.junit.jupiter.api.Test;

class MessagesTest {

    @Test
    void everyTextKeyResolves() throws Exception {
        int keys = 0;
        for (Field field : SplitableImpExpNLS.class.getFields()) {
            if (field.getName().startsWith("ID_")) {
                // ID_Foo gives the accessors Foo and NONLS_Foo, and both are invoked as static
                // methods with no arguments.
                String name = field.getName().substring(3);
                for (String accessor : new String[] { name, "NONLS_" + name }) {
                    String text = (String) SplitableImpExpNLS.class.getMethod(accessor).invoke(null);
                    assertFalse(text.isBlank(), accessor);
                }
                keys++;
            }
        }
        assertTrue(keys == 34, "keys: " + keys);
    }

    @Test
    void everyStatusHasItsMessageWithItsParameters() throws Exception {
        int statuses = 0;
        for (Method method : SplitableImpExpOperationStatus.class.getMethods()) {
            if (Modifier.isStatic(method.getModifiers()) && method.getReturnType() == SplitableImpExpOperationStatus.class) {
                Object[] args = new Object[method.getParameterCount()];
                for (int i = 0; i < args.length; i++) {
                    // String parameters get arg0, arg1 and so on, and any other parameter gets a
                    // new container node, so each argument has distinct text that can be looked
                    // for in the message.
                    args[i] = method.getParameterTypes()[i] == String.class ? "arg" + i : new ContainerDataNode("node" + i);
                }
                String message = ((SplitableImpExpOperationStatus) method.invoke(null, args)).getMessage();
                // A left-over brace means a placeholder went unfilled.
                assertFalse(message.isBlank() || message.contains("{"), method.getName() + ": " + message);
                for (int i = 0; i < args.length; i++) {
                    assertTrue(message.contains(args[i].toString()), method.getName() + ": " + message);
                }
                statuses++;
            }
        }
        assertTrue(statuses == 16, "statuses: " + statuses);
    }
}
