// Stand-in for Minecraft's GridWidget (not the real class): places its widgets in rows and columns, each column as wide and each row as high as its largest cell.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class class_7845 extends WrapperWidget {
    private final List<Cell> cells = new ArrayList<>();
    private final class_7847 mainPositioner = class_7847.method_46481();

    private record Cell(class_8021 element, int row, int column) {
    }

    public class_7847 method_46458() {
        return this.mainPositioner;
    }

    /** An adder that fills rows of the given number of columns, left to right, top to bottom. */
    public class_7939 method_47610(int columns) {
        return new class_7939(this, columns);
    }

    @Override
    public void forEachElement(Consumer<class_8021> consumer) {
        this.cells.forEach(cell -> consumer.accept(cell.element()));
    }

    @Override
    public void method_48222() {
        int rows = 0;
        int columns = 0;
        for (Cell cell : this.cells) {
            if (cell.element() instanceof class_8133 layout) {
                layout.method_48222();
            }
            rows = Math.max(rows, cell.row() + 1);
            columns = Math.max(columns, cell.column() + 1);
        }
        int[] columnX = new int[columns + 1];
        int[] rowY = new int[rows + 1];
        for (Cell cell : this.cells) {
            columnX[cell.column() + 1] = Math.max(columnX[cell.column() + 1], this.mainPositioner.cellWidth(cell.element()));
            rowY[cell.row() + 1] = Math.max(rowY[cell.row() + 1], this.mainPositioner.cellHeight(cell.element()));
        }
        int[] columnWidth = columnX.clone();
        for (int i = 1; i <= columns; i++) {
            columnX[i] += columnX[i - 1];
        }
        for (int i = 1; i <= rows; i++) {
            rowY[i] += rowY[i - 1];
        }
        for (Cell cell : this.cells) {
            this.mainPositioner.place(cell.element(), this.x + columnX[cell.column()], this.y + rowY[cell.row()], columnWidth[cell.column() + 1]);
        }
        this.width = columnX[columns];
        this.height = rowY[rows];
    }

    /** Stand-in for GridWidget.Adder: puts each widget in the next cell. */
    public static class class_7939 {
        private final class_7845 grid;
        private final int columns;
        private int added;

        class_7939(class_7845 grid, int columns) {
            this.grid = grid;
            this.columns = columns;
        }

        public <T extends class_8021> T method_47612(T widget) {
            this.grid.cells.add(new Cell(widget, this.added / this.columns, this.added % this.columns));
            this.added++;
            return widget;
        }
    }
}
